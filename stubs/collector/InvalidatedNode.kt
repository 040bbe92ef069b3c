package collector

/**
 * A Compose UI node as mode 9 of the app's merged flow collector (app.search.SearchFlowCollector)
 * reads it: [state] the state it checks ([State.value] its current value) and [invalidate], which
 * invalidates the node. No code the app runs builds one.
 */
class InvalidatedNode(@JvmField val state: State, private val invalidate: (Boolean) -> Unit) {
    class State(private val read: () -> Any?) {
        fun value(): Any? = read()
    }

    /** The state value after which the collector leaves its node alone. */
    class Settled

    companion object {
        @JvmStatic
        fun invalidate(node: InvalidatedNode, force: Boolean) = node.invalidate(force)
    }
}
