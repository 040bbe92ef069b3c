package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's shape builders under their shortened name. */
object e_2 {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun a(radius: Float): d_2 = d_2(RoundedCornerShape(radius.dp))
}
