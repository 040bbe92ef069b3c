package B0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** Compose's MeasureScope under its shortened name, wrapping a real scope. */
class J_2(val real: MeasureScope) {
    /** layout(width, height, alignmentLines, placementBlock) */
    @Suppress("UNCHECKED_CAST")
    fun P(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): I_2 =
        I_2(real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) })

    override fun equals(other: Any?) = other is J_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
