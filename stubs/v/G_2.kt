package v

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import x0.C_2
import x0.q_2

/** Compose's vertical drag detector under its shortened name. */
object G_2 {
    /**
     * detectVerticalDragGestures with only onVerticalDrag, which receives the change as its
     * shortened wrapper and the drag amount.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: C_2, onVerticalDrag: Function2<*, *, *>) {
        val handler = onVerticalDrag as Function2<Any?, Any?, Any?>
        scope.real.detectVerticalDragGestures { change, dragAmount -> handler(q_2(change), dragAmount) }
    }
}
