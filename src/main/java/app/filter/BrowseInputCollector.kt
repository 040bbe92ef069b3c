package app.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the browse view model's inputs: tag 0 the blocked subject ids (kept out of every later
 * page), tag 1 the connectivity (a failed load is applied again once the network is back).
 */
class BrowseInputCollector(val tag: Int, val viewModel: SubjectListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> viewModel.excludedSubjectIds = (value as List<*>).map { it as String }.toSet()
            else -> if (value == true && viewModel.error.value != null) viewModel.applyFilters()
        }
    }
}
