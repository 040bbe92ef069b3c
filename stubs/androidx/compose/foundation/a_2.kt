package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose's foundation modifiers under their shortened name. */
object a_2 {
    /** background(color, shape), the colour packed */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * clickable(enabled, onClickLabel, onClick), no role; defaults is clickable's own mask (bit 0
     * enabled: true, bit 1 onClickLabel: none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
                onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
                onClick = onClick as () -> Unit,
        )

    /** background(brush) */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = modifier.background(brush)
}
