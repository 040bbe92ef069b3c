package K

/** Paging's invalidate-callback invoker under its shortened name: runs the callback. */
class M(val kind: Int) : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) = callback()
}
