package app.actions

import android.app.Activity
import android.content.pm.ActivityInfo

/** The player's rotate button (kind 22): switches the activity between landscape and portrait. */
class ActivityAction(
    private val activity: Activity?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val host = activity ?: return
        host.requestedOrientation =
            if (host.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
    }
}
