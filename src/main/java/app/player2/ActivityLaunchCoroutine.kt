package app.player2

import android.app.Activity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.player.MultiModeLambda
import v.G_2
import x0.C_2

/**
 * Runs [G_2.d] on [scope] with a handler bound to the activity, session and listener.
 */
suspend fun ActivityLaunchCoroutine(
    scope: C_2,
    activity: Activity,
    session: MutableFloatState,
    listener: MutableState<Any?>
) {
    // The handler receives the same scope that G_2.d is run on.
    G_2.d(
        scope,
        MultiModeLambda(scope, activity, session, listener)
    )
}
