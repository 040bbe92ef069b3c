package v1

/**
 * A Compose UI node as mode 9 of the app's merged flow collector (app.search.SearchFlowCollector)
 * reads it: [h] the state it checks ([Holder.u] its current value) and [e], which invalidates the
 * node. No code the app runs builds one.
 */
class P_2(@JvmField val h: Holder, private val invalidate: (Boolean) -> Unit) {
    class Holder(private val read: () -> Any?) {
        fun u(): Any? = read()
    }

    companion object {
        @JvmStatic
        fun e(node: P_2, force: Boolean) = node.invalidate(force)
    }
}
