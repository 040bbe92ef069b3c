package Z1

import androidx.compose.ui.graphics.Brush

/** Kind 14: watch_history's delete adapter; WatchHistoryDelete runs the delete itself. */
class J_2(val kind: Int) {
    companion object {
        /**
         * Compose's Brush.verticalGradient(colors) (the colours as boxed shortened Colors), with
         * its default mask: bits 1 to 3 leave the start, end and tile mode out.
         */
        @JvmStatic
        fun j(mask: Int, colors: List<*>): Brush = Brush.verticalGradient(colors.map { (it as l0.u_2).real })
    }
}
