package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import e0.q_2

/** Compose's foundation modifiers under their shortened name. */
object a_2 {
    /** background(color, shape), the colour packed */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): q_2 = q_2.of(modifier.background(Color(color.toULong()), shape))
}
