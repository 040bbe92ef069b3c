package S1

import androidx.paging.compose.LazyPagingItems

/**
 * paging-compose's LazyPagingItems under its shortened name: [c] holds the item snapshot (R1.D_2),
 * [d] the load states (R1.o_2); reading either in composition follows it. [b] is its presenter,
 * whose receiver [Presenter.c] retries the failed loads ([Receiver.e]).
 */
class c_2(val real: LazyPagingItems<*>) {
    val c = Value { R1.D_2(real.itemSnapshotList) }
    val d = Value { R1.o_2(real.loadState) }
    val b = Presenter(real)

    class Presenter(private val items: LazyPagingItems<*>) {
        val c = Receiver(items)
    }

    /** The presenter's receiver: [e] retry. */
    class Receiver(private val items: LazyPagingItems<*>) {
        fun e() = items.retry()
    }

    /** A state read through [read]; paging-compose keeps it itself, so a write is not taken. */
    class Value(private val read: () -> Any?) {
        var value: Any?
            get() = read()
            set(ignored) {}
    }

    override fun equals(other: Any?) = other is c_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
