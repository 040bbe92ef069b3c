package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose's foundation modifiers background and clickable, a colour given packed. */
object FoundationModifiers {
    /** background(color, shape), the colour packed */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * clickable(enabled, onClickLabel, onClick), no role; defaults is clickable's own mask (bit 0
     * enabled: true, bit 1 onClickLabel: none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )

    /** background(brush) */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
