package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** loadHomepage's coroutine body (HomepageLoader), as the home screen's retry launches it (MultiTask kind 0). */
class HomepageLoadJob(val viewModel: HomeViewModel, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomepageLoader(viewModel)
}
