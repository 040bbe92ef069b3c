package i5

import kotlinx.coroutines.delay

/** kotlinx.coroutines' top-level builders and delay under their shortened name. */
object C_2 {
    /** delay */
    @JvmStatic
    suspend fun j(millis: Long) = delay(millis)
}
