/*
 * Handles a selection from the player's quality or caption menu, chosen by kind. Kind 0 treats the
 * selection as a DownloadSource: it logs a quality_switch event, switches the view model's stream
 * URL and shows the new quality label. Any other kind treats the selection as a nullable
 * CaptionSource: it logs caption_switch and sets the active caption. Both branches finish by
 * writing the label state and collapsing the menu through expandedState.
 */
package app.player2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import logging.Logger
import com.ralneza.muvix.data.remote.dto.CaptionSource
import com.ralneza.muvix.data.remote.dto.DownloadSource

internal class PlayerCallbacks(
    private val viewModel: PlayerViewModel,
    private val labelState: MutableState<String?>,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        when (kind) {
            0 -> {
                val source = selection as DownloadSource
                val vm = viewModel

                // Computed before qualityUrlState changes, so from_quality names the quality being
                // left; it is unknown when no listed source has the current URL.
                val currentLabel = vm.sources.value.let { list ->
                    list.firstOrNull { it.url == vm.qualityUrl.value }?.qualityLabel ?: "unknown"
                }
                source.qualityLabel
                Logger.log(arrayOf<Any?>())
                val qualityLabel = source.qualityLabel
                Logger.trace()
                val bundle = Bundle()
                bundle.putString("subject_id", vm.subjectId)
                // Only the first 100 characters of the title are sent.
                bundle.putString("title", vm.title.take(100))
                bundle.putString("from_quality", currentLabel)
                bundle.putString("to_quality", qualityLabel)
                vm.analytics.firebaseAnalytics.logEvent("quality_switch", bundle)
                vm.qualityUrlState.value = source.url
                labelState.value = source.qualityLabel
                expandedState.value = false
            }

            else -> {
                // A null selection means captions are turned off, logged as Off and shown as CC:
                // Off.
                val source = selection as CaptionSource?

                val vm = viewModel
                val loggedLanguage = source?.language ?: "Off"
                "Caption switched \u2192 $loggedLanguage"
                Logger.log(arrayOf<Any?>())
                val language = source?.language ?: "Off"
                Logger.trace()
                val bundle = Bundle()
                bundle.putString("subject_id", vm.subjectId)
                bundle.putString("title", vm.title.take(100))
                bundle.putString("language", language)
                vm.analytics.firebaseAnalytics.logEvent("caption_switch", bundle)
                vm.captionState.value = source
                labelState.value =
                    if (source != null) "CC: ${source.language}"
                    else "CC: Off"
                expandedState.value = false
            }
        }
    }
}
