package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Compose's RoundedCornerShape under its shortened name, handing every call to the shape it wraps. */
class d_2(val real: RoundedCornerShape) : Shape by real {
    override fun equals(other: Any?) = other is d_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
