package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import e0.q_2

/** Compose's foundation modifiers under a shortened name. */
object a_2 {
    /** background(brush) */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): q_2 = q_2.of(modifier.background(brush))

    /** clickable(onClick) with clickable's default mask: bits 0 to 2 leave enabled, the label and the role out */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): q_2 =
        q_2.of(modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() })
}
