package app.player2

import androidx.compose.ui.text.font.FontWeight
import material.StyledText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import text.TextHelpers

/**
 * Button content of the auto-next card: kind 0 is the play-now label of the primary button, any
 * other kind the cancel label of the secondary one.
 */
internal class AutoNextButtonContents(
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = if (kind == 0) "Play Now" else "Cancel"
            StyledText.text(text, null, 0L, TextHelpers.sp(14), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131030)
        }
    }

    /** One shared instance per kind. */
    companion object {
        @JvmField
        val primaryContent = AutoNextButtonContents(kind = 0)

        @JvmField
        val secondaryContent = AutoNextButtonContents(kind = 1)
    }
}
