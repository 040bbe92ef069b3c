package n0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Compose's DrawScope under its shortened name, handing each call to the real scope. */
class d_2(val real: DrawScope) {
    /** Dp.toPx */
    fun Z(dp: Float): Float = with(real) { dp.dp.toPx() }

    /** size, packed */
    fun d(): Long = bridge.Packed.size(real.size)

    companion object {
        /**
         * drawArc, without useCenter (always false); the mask is drawArc's default mask: bit 4 the
         * top-left offset, bits 6, 8 and 9 the alpha, colour filter and blend mode.
         */
        @JvmStatic
        fun g0(scope: d_2, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: g_2, mask: Int) {
            scope.real.drawArc(
                color = Color(color.toULong()),
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = if (mask and 16 != 0) Offset.Zero else bridge.Packed.toOffset(topLeft),
                size = bridge.Packed.toSize(size),
                style = style.real,
            )
        }
    }
}
