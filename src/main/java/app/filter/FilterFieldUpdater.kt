package app.filter

/**
 * Sets one filter field (genre, country, sort or year, chosen by [kind])
 * and then notifies the view model that the filter changed.
 */
class FilterFieldUpdater(val kind: Int, val viewModel: SubjectListViewModel) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Any kind other than 0, 1 or 2 sets the year.
        when (kind) {
            0 -> viewModel.genre.value = newValue
            1 -> viewModel.country.value = newValue
            2 -> viewModel.sort.value = newValue
            else -> viewModel.year.value = newValue
        }
        // Runs after every update, whichever field was set.
        viewModel.onFilterChanged()
    }
}
