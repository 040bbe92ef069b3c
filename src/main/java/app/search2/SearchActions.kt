package app.search2

/** The search field's actions: kind 0 clears the query (and with it the results). */
class SearchActions(val viewModel: SearchViewModel, val kind: Int) : W4.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            else -> viewModel.onQueryChanged("")
        }
        return Unit
    }
}
