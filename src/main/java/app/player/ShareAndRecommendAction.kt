/*
 * Bundles several click handlers into one no-argument function object and picks the behaviour by
 * kind. Each branch casts receiver, target and payload to the types that kind needs, so a field of
 * the wrong type throws a ClassCastException when the handler is invoked. Kinds 0, 1 and 4 act on
 * update prompts. Kinds 2 and 3 log an analytics event and then share a subject or open a
 * recommendation. Any other kind runs a trending-keyword search.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import com.ralneza.muvix.data.remote.dto.SubjectItem
import com.ralneza.muvix.data.remote.dto.TrendingKeyword

import app.detail.SubjectViewModel
import logging.Logger
import app.startup.MainViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.update.UpdateInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.search2.SearchViewModel
import app.update.UpdateError
import app.update.UpdateAvailableState
import app.update.UpdateReadyState
import app.update.UpdateState

class ShareAndRecommendAction(
    val receiver: Any?,
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Reorders its arguments for kind 1: releaseInfo becomes receiver, the view model becomes
     * target and the state becomes payload.
     */
    constructor(state: State<*>, releaseInfo: UpdateInfo, viewModel: UpdateViewModel) :
        this(releaseInfo, viewModel, state, 1)

    /**
     * Maps to kind 4, with the view model as receiver, dialogVisible as target and releaseState as
     * payload.
     */
    constructor(viewModel: MainViewModel, releaseState: State<*>, dialogVisible: MutableState<*>) :
        this(viewModel, dialogVisible, releaseState, 4)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Mandatory updates are never passed on here; the target callback runs only for
                // optional updates whose state is still UpdateAvailableState.
                if (!(receiver as UpdateInfo).mandatory) {
                    if (((payload as State<*>).value as UpdateState?) is UpdateAvailableState) {
                        (target as () -> Any?).invoke()
                    }
                }
                return Unit
            }
            1 -> {
                val updateState = payload as State<*>
                val value = updateState.value as UpdateState?
                val viewModel = target as UpdateViewModel
                // An available or failed state starts a download in the view model's scope, a
                // ready state installs its apkFile, and any other state, including null, does
                // nothing.
                if (value !is UpdateAvailableState && value !is UpdateError) {
                    if (value is UpdateReadyState) {
                        viewModel.installApk((updateState.value as UpdateReadyState).apkFile)
                    }
                } else {
                    val releaseInfo = receiver as UpdateInfo
                    // The coroutine body is an UpdateFlowCollector built from the release info's
                    // downloadUrl, fileName and sha256.
                    viewModel.viewModelScope.launch(
                        EmptyCoroutineContext,
                        CoroutineStart.DEFAULT,
                        UpdateFlowCollector(viewModel, releaseInfo.downloadUrl, releaseInfo.fileName, releaseInfo.sha256),
                    )
                }
                return Unit
            }
            2 -> {
                val item = payload as SubjectItem
                val subjectId = item.subjectId
                val title = item.title
                val viewModel = receiver as SubjectViewModel
                val context: Context = target as Context
                val analytics = viewModel.analytics
                val logValues = arrayOfNulls<Any>(0)
                Logger.log(logValues)
                val bundle = Bundle()
                bundle.putString("subject_id", subjectId)
                // The title is cut to its first 100 characters for the analytics event, while the
                // share text below uses the full title.
                bundle.putString("title", title.take(100))
                analytics.analytics.logEvent("content_share", bundle)
                val shareText = "$title \nWatch on Flickbox \uD83C\uDFAC\nhttps://flickbox.example"
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", "Flickbox — $title")
                intent.putExtra("android.intent.extra.TEXT", shareText)
                // The send intent is wrapped in a chooser, so the user picks the receiving app.
                context.startActivity(Intent.createChooser(intent, "Share to…"))
                return Unit
            }
            3 -> {
                val item = target as SubjectItem
                val subjectId = item.subjectId
                val viewModel = receiver as SubjectViewModel
                val analytics = viewModel.analytics
                val fromSubjectId = viewModel.subjectId
                val logValues = arrayOfNulls<Any>(0)
                Logger.log(logValues)
                val bundle = Bundle()
                bundle.putString("from_subject_id", fromSubjectId)
                bundle.putString("to_subject_id", subjectId)
                bundle.putString("title", item.title.take(100))
                analytics.analytics.logEvent("recommendation_click", bundle)
                (payload as (Any?) -> Any?).invoke(item.subjectId)
                return Unit
            }
            4 -> {
                val releaseState = payload as State<*>
                val versionName = (releaseState.value as UpdateInfo).versionName
                (receiver as MainViewModel).analytics.trackUpdatePrompt(versionName, "dismiss")
                val dialogVisible = target as MutableState<Any?>
                // The dismiss is logged before the dialog hides. This reads releaseState, which
                // must hold an UpdateInfo at that point.
                dialogVisible.value = false
                return Unit
            }
            else -> {
                // Any kind outside 0 to 4 lands here. The keyword title fills the query, the
                // keyboard is hidden only if a controller was passed, and then the search runs
                // with the same title.
                val keyword = target as TrendingKeyword
                val title = keyword.title
                val viewModel = receiver as SearchViewModel
                viewModel.setQuery(title)
                val keyboard = payload as SoftwareKeyboardController?
                if (keyboard != null) {
                    keyboard.hide()
                }
                viewModel.search(keyword.title)
                return Unit
            }
        }
    }
}
