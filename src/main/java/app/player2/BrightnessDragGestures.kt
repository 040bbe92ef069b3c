package app.player2

import android.app.Activity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.player.MultiModeLambda
import v.G_2
import x0.C_2

/**
 * The left half's vertical drags through [G_2.d] on [scope]: they set the activity window's
 * [brightness] and show it in [overlayText].
 */
suspend fun BrightnessDragGestures(
    scope: C_2,
    activity: Activity,
    brightness: MutableFloatState,
    overlayText: MutableState<Any?>
) {
    // The handler receives the same scope that G_2.d is run on.
    G_2.d(
        scope,
        MultiModeLambda(scope, activity, brightness, overlayText)
    )
}
