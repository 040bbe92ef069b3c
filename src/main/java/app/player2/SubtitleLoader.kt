package app.player2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import logging.Logger
import com.ralneza.muvix.data.remote.dto.CaptionSource

/**
 * Reloads ExoPlayer's media item with the current caption attached as an
 * external subtitle track, preserving the current playback position.
 * Without a caption, the plain stream is reloaded while the player is
 * playing or loading.
 */
class SubtitleLoader(
    private val captionState: MutableState<CaptionSource?>,
    private val urlState: MutableState<String>,
    private val player: ExoPlayer,
) {

    fun run() {
        val caption = captionState.value
        if (caption != null) {
            // ── We have a subtitle track — rebuild the media source with it ──
            val mimeType = when {
                // Matched on the end of the whole URL, ignoring case; anything not ending in .vtt
                // or .ttml is given the SubRip type.
                caption.url.endsWith(".vtt", ignoreCase = true) -> MimeTypes.TEXT_VTT
                caption.url.endsWith(".ttml", ignoreCase = true) -> MimeTypes.APPLICATION_TTML
                else -> MimeTypes.APPLICATION_SUBRIP
            }
            // Language is the first non-empty of lan, language and lanName. The default flag marks
            // this track as preferred for automatic selection.
            val subtitleConfig = MediaItem.SubtitleConfiguration
                .Builder(Uri.parse(caption.url))
                .setMimeType(mimeType)
                .setLanguage(caption.lan.ifEmpty { caption.language }.ifEmpty { caption.lanName })
                .setLabel(caption.getDisplayName())
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()

            // Read before setMediaItem, which resets playback to the start of the new item; the
            // seekTo after prepare restores it.
            val currentPosition = player.currentPosition
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(urlState.value))
                .setSubtitleConfigurations(listOf(subtitleConfig))
                .build()

            player.setMediaItem(mediaItem)
            player.prepare()
            player.seekTo(currentPosition)
            player.play()
            Logger.debug("✅ Subtitle attached: ${caption.getDisplayName()} — ${caption.url.take(60)}")
        } else {
            // ── No caption from this provider — play clean without subtitles ──
            if (player.isPlaying || player.isLoading) {
                // Only reloads while playing or loading; a paused or idle player keeps its current
                // item untouched.
                val currentPosition = player.currentPosition
                player.setMediaItem(MediaItem.fromUri(Uri.parse(urlState.value)))
                player.prepare()
                player.seekTo(currentPosition)
                player.play()
                Logger.debug("⚠️ No subtitle from provider — playing clean")
            }
        }
    }
}
