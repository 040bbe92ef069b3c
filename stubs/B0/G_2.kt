package B0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** Compose's Measurable (or, in intrinsic queries, IntrinsicMeasurable) under its shortened name. */
class G_2(val real: IntrinsicMeasurable) {
    /** minIntrinsicHeight(width) */
    fun c(width: Int): Int = real.minIntrinsicHeight(width)

    /** minIntrinsicWidth(height) */
    fun p(height: Int): Int = real.minIntrinsicWidth(height)

    /** maxIntrinsicWidth(height) */
    fun n(height: Int): Int = real.maxIntrinsicWidth(height)

    /** maxIntrinsicHeight(width) */
    fun c0(width: Int): Int = real.maxIntrinsicHeight(width)

    /** measure(constraints), constraints packed */
    fun v(constraints: Long): S_2 = S_2((real as Measurable).measure(Constraints(constraints)))

    override fun equals(other: Any?) = other is G_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
