package app.menu

import androidx.compose.runtime.MutableState

/**
 * A drop-down menu's open state changes, on the state [expanded] holds: kind 9 opens the menu (its
 * anchor was tapped), any other kind (10, dismissing) closes it.
 */
class MenuStateLambda(
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Opening sets true rather than toggling: the anchor's own pointer handling may already
        // have opened the menu in the same tap.
        expanded.value = kind == 9
        return Unit
    }

    override fun equals(other: Any?) = other is MenuStateLambda && other.expanded == expanded && other.kind == kind

    override fun hashCode() = expanded.hashCode() * 31 + kind
}
