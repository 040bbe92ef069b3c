package n5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * kotlinx.coroutines' thread state under its shortened name: the context [a] whose thread-context
 * elements [c] were updated, their previous values [b], and how many were [d].
 */
class x_2(@JvmField val a: CoroutineContext, size: Int) {
    @JvmField
    val b: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val c: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    @JvmField
    var d: Int = 0
}
