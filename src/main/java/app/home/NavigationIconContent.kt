/*
 * Draws a bottom-bar item's label as a composable slot lambda, and skips when Compose reports no
 * change.
 */
package app.home

import androidx.compose.runtime.Composer
import app.navigation.NavItem
import material.StyledText

/**
 * A bottom-bar item's slot content (kind 1): its label. The item's icon is drawn by LabelContent.
 */
class NavigationIconContent(
    private val item: NavItem,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        // Low flag bits equal to 2 with a skipping composer mean no input changed, so the earlier
        // output is kept as it is.
        if (((flagsArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StyledText.text(item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878)
        }
        return Unit
    }

    /**
     * Equality on item and kind lets two instances built for the same item count as the same slot
     * content.
     */
    override fun equals(other: Any?) = other is NavigationIconContent && other.item == item && other.kind == kind

    override fun hashCode() = item.hashCode() * 31 + kind
}
