package app.detail

import P.i3_2
import P.k3_2
import androidx.compose.runtime.State

class SearchQueryEffect(
    private val queryState: State<Any?>,
    private val searchRepository: k3_2,
) : suspend (i5.A_2) -> Unit {
    /**
     * A null query sends nothing, but an empty string is still searched.
     */
    override suspend fun invoke(scope: i5.A_2) {
        (queryState.value as String?)
            ?.let { q -> searchRepository.a(i3_2(q)) }
    }
}
