/*
 * Supplies the inner content of two dialog buttons as a row-scoped composable lambda chosen by
 * kind. Kind 0 draws an 18-size refresh icon, a 4-wide gap and the localized server-auto text at
 * 13 sp. Any other kind draws a literal Cancel at 13 sp in white at 70 percent alpha. The
 * companion holds one shared instance per kind, so callers pass button or textButton instead of
 * building new lambdas.
 */
package app.player2

import material.VectorIcon
import material.StyledText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import com.ralneza.muvix.R
import graphics.ColorValues
import androidx.compose.ui.Modifier
import layout.Sizes
import layout.Spacers
import text.TextHelpers
import ui.StringResources

internal class DialogButtonContent(
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches skip when the changed bits report no change and the composer
                // allows skipping, keeping the previous content.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = Icons.Filled.Refresh
                    val modifier = Modifier
                    VectorIcon.icon(
                        painter,
                        null,
                        Sizes.size(modifier, 18f),
                        0L,
                        composer,
                        0x1b0,
                        8
                    )
                    Spacers.spacer(composer, Sizes.width(modifier, 4f))
                    StyledText.text(
                        StringResources.stringResource(R.string.server_auto, composer),
                        null, 0L, TextHelpers.sp(13), null,
                        0L, null, 0L, 0, false,
                        0,
                        0, null, composer, 0xC00,
                        0, 131062
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StyledText.text(
                        "Cancel",
                        null, ColorValues.withAlpha(ColorValues.white, 0.7f),
                        TextHelpers.sp(13), null,
                        0L, null, 0L, 0, false,
                        0,
                        0, null, composer, 0xD86,
                        0, 131058
                    )
                }
            }
        }
    }

    /**
     * Each field is built once, so the same lambda instance reaches the composer on every
     * recomposition.
     */
    companion object {
        @JvmField
        val button = DialogButtonContent(kind = 0)

        @JvmField
        val textButton = DialogButtonContent(kind = 1)
    }
}
