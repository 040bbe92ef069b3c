package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape for Java callers, which can't pass a Dp (a value class). */
object RoundedShapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
