@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D0

import B0.G_2
import B0.I_2
import B0.J_2
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Compose's LayoutModifierNode under its shortened name: the library's measure and intrinsic
 * calls reach [h] (measure, constraints packed; Constraints.value is the library's published
 * field), [g] minIntrinsicWidth, [c] maxIntrinsicWidth, [i] minIntrinsicHeight and [e]
 * maxIntrinsicHeight, with the scope and measurable wrapped.
 */
interface y_2 : LayoutModifierNode {
    fun h(measureScope: J_2, measurable: G_2, constraints: Long): I_2

    fun g(scope: S_2, measurable: G_2, height: Int): Int

    fun c(scope: S_2, measurable: G_2, height: Int): Int

    fun i(scope: S_2, measurable: G_2, width: Int): Int

    fun e(scope: S_2, measurable: G_2, width: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        h(J_2(this), G_2(measurable), constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        g(S_2(this), G_2(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        c(S_2(this), G_2(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        i(S_2(this), G_2(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        e(S_2(this), G_2(measurable), width)
}
