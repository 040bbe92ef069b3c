package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape under its shortened name. */
object e_2 {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
