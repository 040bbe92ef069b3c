package app.ui

import app.search2.SearchViewModel

/** The search screen's panel actions (kind 0): clears the recent searches. */
class PanelAction(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearRecentSearches()
    }

    override fun equals(other: Any?) = other is PanelAction && other.viewModel == viewModel && other.kind == kind

    override fun hashCode() = viewModel.hashCode() * 31 + kind
}
