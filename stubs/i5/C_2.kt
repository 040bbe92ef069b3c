package i5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' top-level builders and delay under their shortened name. */
object C_2 {
    /** delay */
    @JvmStatic
    suspend fun j(millis: Long) = delay(millis)

    /** launch; a null context or start is left to its default. */
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** runBlocking(context, block) */
    @JvmStatic
    fun <T> B(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
