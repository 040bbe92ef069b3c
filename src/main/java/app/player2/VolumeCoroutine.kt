package app.player2

import S.Y_2
import S.b0_2
import android.media.AudioManager
import app.navigation.VolumeChangeLambda
import v.G_2
import x0.C_2

/**
 * Runs [G_2.d] on [scope] with a handler that gets the music stream's maximum volume.
 */
suspend fun VolumeCoroutine(
    scope: C_2,
    audioManager: AudioManager,
    session: b0_2,
    listener: Y_2
) {
    // The music stream's maximum volume is read once, before G_2.d runs, and passed as a value.
    G_2.d(
        scope,
        VolumeChangeLambda(scope, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager, session, listener)
    )
}
