package Z1

import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.time.WallTimeClock

/**
 * Kind 14: watch_history's delete adapter; WatchHistoryDelete runs the delete itself.
 * Kind 21: the wall-time clock of the transport scheduler's config (SchedulingConfigModule).
 */
class J_2(val kind: Int) : Clock {
    override fun getTime(): Long = WallTimeClock().time
}
