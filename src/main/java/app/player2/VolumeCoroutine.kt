package app.player2

import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.navigation.VolumeChangeLambda
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [detectVerticalDragGestures] on [scope] with a handler that gets the music stream's maximum volume.
 */
suspend fun VolumeCoroutine(
    scope: PointerInputScope,
    audioManager: AudioManager,
    volume: MutableFloatState,
    overlayText: MutableState<Any?>
) {
    // The music stream's maximum volume is read once, before detectVerticalDragGestures runs, and passed as a value.
    scope.detectVerticalDragGestures(
        onVerticalDrag = VolumeChangeLambda(scope, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager, volume, overlayText)::invoke
    )
}
