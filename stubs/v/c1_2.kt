package v

import androidx.compose.foundation.gestures.detectTapGestures
import x0.C_2

/** Compose's tap detector under its shortened name. */
object c1_2 {
    /** detectTapGestures(onDoubleTap, onLongPress, onTap); each handler receives the tap's Offset. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: C_2, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?) {
        scope.real.detectTapGestures(
            onDoubleTap = (onDoubleTap as Function1<Any?, Any?>?)?.let { handler -> { offset -> handler(offset) } },
            onLongPress = (onLongPress as Function1<Any?, Any?>?)?.let { handler -> { offset -> handler(offset) } },
            onTap = (onTap as Function1<Any?, Any?>?)?.let { handler -> { offset -> handler(offset) } },
        )
    }
}
