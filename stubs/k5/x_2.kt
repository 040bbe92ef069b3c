package k5

import kotlinx.coroutines.channels.SendChannel

/** kotlinx's SendChannel under its shortened name, wrapping the real channel. */
class x_2(val real: SendChannel<Any?>) {
    /** send(element) */
    suspend fun f(element: Any?) = real.send(element)

    override fun equals(other: Any?) = other is x_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
