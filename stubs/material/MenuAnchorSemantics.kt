package material

import androidx.compose.material3.MenuAnchorType
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

/**
 * The semantics of an exposed drop-down menu's anchor (Material 3's expandable modifier): a drop-down
 * list (a button with its state and toggle descriptions for a secondary editable anchor) whose
 * click calls [onExpandedChange], showing the keyboard for a primary editable anchor. The app's
 * anchors are non-editable.
 */
class MenuAnchorSemantics(
    val expanded: Boolean,
    val expandedDescription: String,
    val collapsedDescription: String,
    val toggleDescription: String,
    val onExpandedChange: () -> Any?,
    val keyboardController: SoftwareKeyboardController?,
) : (SemanticsPropertyReceiver) -> Unit {
    private val anchorType = MenuAnchorType.PrimaryNotEditable

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (anchorType == MenuAnchorType.SecondaryEditable) {
            receiver.role = Role.Button
            receiver.stateDescription = if (expanded) expandedDescription else collapsedDescription
            receiver.contentDescription = toggleDescription
        } else {
            receiver.role = Role.DropdownList
        }
        receiver.onClick {
            onExpandedChange()
            if (anchorType == MenuAnchorType.PrimaryEditable) keyboardController?.show()
            true
        }
    }
}
