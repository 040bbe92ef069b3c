@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Compose's LayoutModifierNode as Java code implements it: the library's measure reaches
 * [measure] with the constraints packed (Constraints.value is the library's published field).
 */
interface PackedLayoutModifierNode : LayoutModifierNode {
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)

    companion object {
        /** measurable.measure(constraints), constraints packed */
        @JvmStatic
        fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    }
}
