/*
 * Draws the playback speed sheet body: a heading, one list row per entry in speeds, and a bottom
 * spacer. Each row shows a selection mark driven by whether its speed equals currentSpeed. Tapping
 * a row calls onSpeedChange with that row's speed. The class is written directly against the
 * Compose runtime, so it opens and closes Composer groups, remembers its click lambdas and skips
 * itself by hand.
 */
package app.player2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.SelectedMarkContent
import app.player.LabelContent
import material.StyledText
import bridge.ComposableLambdas
import app.theme.AppColors as Palette
import material.ListItems
import material.Theme.LocalTypography
import layout.Spacers

internal class PlaybackSpeedSheetContent(
    private val speeds: List<Float>,
    private val currentSpeed: Float,
    private val onSpeedChange: (Float) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the changed flags match this pattern and the composer
        // allows skipping; otherwise everything below runs.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val headingStyle = composer.consume(LocalTypography).titleLarge
            StyledText.text(
                "Playback Speed",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                Palette.headingColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                headingStyle, composer, 438, 0, 65528
            )
            // Groups must close in the order they open: each row's inner group ends before the row
            // is emitted, and this outer group ends after the loop.
            composer.startReplaceableGroup(-107408865)
            for (speed in speeds) {
                // 1.0f shows "Normal" and 1.5f shows "1.5x"; the selection mark uses exact float
                // equality with currentSpeed.
                val displayed = if (speed == 1.0f) "Normal" else "${speed}x"
                val current = speed == currentSpeed
                composer.startReplaceableGroup(-1788111217)
                // The click lambda is rebuilt only when onSpeedChange or this speed changed, or
                // when nothing was remembered yet; otherwise the stored lambda is reused, so
                // clickable gets the same instance.
                val cond = composer.changed(onSpeedChange) or composer.changed(speed)
                val rememberedValue = composer.rememberedValue()
                val next = if (cond || rememberedValue == Composer.Empty) {
                    val action: () -> Unit = { onSpeedChange(speed) }
                    composer.updateRememberedValue(action)
                    action
                } else rememberedValue
                @Suppress("UNCHECKED_CAST")
                val onClick = next as () -> Unit
                composer.endReplaceableGroup()
                val modifier = Modifier.clickable(onClick = onClick)
                val colors = ListItems.colors(Palette.itemColor, composer, 510)
                ListItems.listItem(
                    ComposableLambdas.remember(1859322204, LabelContent(displayed, current, 2), composer),
                    modifier,
                    null,
                    null,
                    ComposableLambdas.remember(-209068639, SelectedMarkContent(current, 8), composer),
                    colors,
                    0.0f,
                    0.0f,
                    composer,
                    196614,
                    412
                )
            }
            composer.endReplaceableGroup()
            Spacers.spacer(composer, Modifier.height(24.dp))
        }
    }
}
