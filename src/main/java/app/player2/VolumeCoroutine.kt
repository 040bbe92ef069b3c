package app.player2

import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.navigation.VolumeChangeLambda
import v.G_2
import x0.C_2

/**
 * Runs [G_2.d] on [scope] with a handler that gets the music stream's maximum volume.
 */
suspend fun VolumeCoroutine(
    scope: C_2,
    audioManager: AudioManager,
    volume: MutableFloatState,
    overlayText: MutableState<Any?>
) {
    // The music stream's maximum volume is read once, before G_2.d runs, and passed as a value.
    G_2.d(
        scope,
        VolumeChangeLambda(scope, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager, volume, overlayText)
    )
}
