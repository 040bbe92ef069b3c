/*
 * Supplies the watch history screen's fixed texts and icons as AdaptedComposableLambda fields,
 * each with its own key and one of three private renderers. Label and IconLabel take (composer,
 * changed), while Cancel also takes a leading scope that it never reads. Every renderer skips its
 * group when the changed flags show no change and the composer is skipping; otherwise it draws
 * through StyledText.text or VectorIcon.icon.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import material.StyledText
import material.VectorIcon
import bridge.AdaptedComposableLambda

/** The watch history screen's fixed pieces. */
object WatchHistoryComposables {
    /** The top bar's title. */
    @JvmField
    val title = AdaptedComposableLambda(-1230914785, Label("Watch History"), false)

    /** The clear-all dialog's title. */
    @JvmField
    val dialogTitle = AdaptedComposableLambda(-1230889154, Label("Clear watch history?"), false)

    /** The clear-all dialog's text. */
    @JvmField
    val dialogText = AdaptedComposableLambda(-1230863523, Label("Every entry and its resume point will be removed."), false)

    /** The dialog's cancel label. */
    @JvmField
    val cancel = AdaptedComposableLambda(-1230837892, Cancel, false)

    /** The top bar's clear-all icon. */
    @JvmField
    val clearIcon = AdaptedComposableLambda(-1230812261, IconLabel(Icons.Filled.Delete, "Clear all"), false)

    /** An entry's remove icon. */
    @JvmField
    val removeIcon = AdaptedComposableLambda(-1230786630, IconLabel(Icons.Filled.Close, "Remove"), false)

    /**
     * One renderer can serve several fields because its text is held as a field rather than fixed,
     * as for the title and both dialog strings.
     */
    private class Label(val text: String) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // A low-bit value of 2 means no input changed, so while skipping, the group from the
            // last composition is kept.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                StyledText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE)
            }
        }
    }

    /**
     * The scope parameter makes this fit a content slot that passes a scope, though nothing here
     * reads it.
     */
    private object Cancel : (Any?, Composer, Int) -> Unit {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            // Because the scope comes before the composer, the skip test masks 0x11 and expects
            // 0x10 rather than masking 3 and expecting 2.
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                StyledText.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE)
            }
        }
    }

    private class IconLabel(val icon: ImageVector, val description: String) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The description goes straight to the icon, so the same vector can be labelled
                // per use, for example Delete read as "Clear all".
                VectorIcon.icon(icon, description, null, 0L, composer, 48, 12)
            }
        }
    }
}
