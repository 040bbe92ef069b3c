package Z1

import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.time.WallTimeClock

/**
 * Kind 14: watch_history's delete adapter; WatchHistoryDelete runs the delete itself.
 * Kind 21: the wall-time clock of the transport scheduler's config (SchedulingConfigModule).
 */
class J_2(val kind: Int) : Clock {
    override fun getTime(): Long = WallTimeClock().time

    companion object {
        /**
         * Compose's Brush.verticalGradient(colors) (the colours as boxed shortened Colors), with
         * its default mask: bits 1 to 3 leave the start, end and tile mode out.
         */
        @JvmStatic
        fun j(mask: Int, colors: List<*>): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { (it as l0.u_2).real })
    }
}
