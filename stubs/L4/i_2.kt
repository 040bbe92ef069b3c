package L4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's EmptyCoroutineContext under its shortened name: [l] the instance. */
object i_2 {
    @JvmField
    val l: CoroutineContext = EmptyCoroutineContext
}
