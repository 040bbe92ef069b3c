package app.search2

/**
 * The search screen's actions on its view model: kind 1 empties the recent searches ("Clear All");
 * any other kind clears the query (and with it the results).
 */
class SearchActions(val viewModel: SearchViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> viewModel.clearRecentSearches()
            else -> viewModel.onQueryChanged("")
        }
        return Unit
    }
}
