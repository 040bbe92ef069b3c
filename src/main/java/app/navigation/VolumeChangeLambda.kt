package app.navigation

import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A vertical drag on the player's right half: an upward drag raises the music volume, a drag over
 * the whole height spanning the full range; [level] keeps the level from 0 to 1 and [overlayText]
 * shows it as a percentage.
 */
class VolumeChangeLambda(
    private val scope: PointerInputScope,
    private val maxVolume: Int,
    private val audioManager: AudioManager,
    private val level: MutableFloatState,
    private val overlayText: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, dragAmount: Any?): Any? {
        (change as PointerInputChange).consume()
        val height = scope.size.height
        if (height <= 0) return Unit
        val next = (level.floatValue - (dragAmount as Float) / height).coerceIn(0f, 1f)
        level.floatValue = next
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (next * maxVolume).roundToInt(), 0)
        overlayText.value = "\uD83D\uDD0A " + (next * 100).roundToInt() + "%"
        return Unit
    }
}
