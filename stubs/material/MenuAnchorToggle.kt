package material

import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.MutableState

/**
 * An exposed drop-down menu anchor's toggle (Material 3's menuAnchor, for a non-editable anchor):
 * records the anchor type on the box's state, then asks for the opposite of [expanded].
 */
class MenuAnchorToggle(val anchorTypeState: MutableState<*>, val onExpandedChange: Function1<*, *>, val expanded: Boolean) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (anchorTypeState as MutableState<MenuAnchorType>).value = MenuAnchorType.PrimaryNotEditable
        (onExpandedChange as (Boolean) -> Unit)(!expanded)
        return Unit
    }

    override fun equals(other: Any?) = other is MenuAnchorToggle && other.anchorTypeState == anchorTypeState &&
        other.onExpandedChange == onExpandedChange && other.expanded == expanded

    override fun hashCode() = (anchorTypeState.hashCode() * 31 + onExpandedChange.hashCode()) * 31 + expanded.hashCode()
}
