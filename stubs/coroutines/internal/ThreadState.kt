package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * kotlinx.coroutines' ThreadState (private to the library's ThreadContext.kt), as the app's fold
 * over a context fills it: the [context] whose thread-context [elements] were updated, their
 * previous [values], and how many there are ([count]).
 */
class ThreadState(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    @JvmField
    var count: Int = 0
}
