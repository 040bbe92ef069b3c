package k5

import kotlinx.coroutines.channels.SendChannel

/** A kotlinx channel of signals (Unit) under its shortened name, wrapping the real channel. */
class e_2(val real: SendChannel<Unit>) {
    /** trySend(element): the signal is dropped when the channel cannot take it now. */
    fun j(element: Unit): Any = real.trySend(element)

    override fun equals(other: Any?) = other is e_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
