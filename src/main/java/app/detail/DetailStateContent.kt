package app.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.material.PageScaffold
import app.ui.composables.LoadingIndicator
import components.RevealEffect
import app.components.ContentComposables
import app.snackbar.SnackbarContent
import com.ralneza.muvix.data.remote.dto.SeasonResource
import com.ralneza.muvix.data.remote.dto.SubjectItem
import runtime.Effects
import data.db.queries.JsonReads
import runtime.ReplaceGroups

/** Renders the detail screen for the loading, error and success states. */
class DetailStateContent(
    val callbacks: SubjectViewModel,
    val onRetry: () -> Unit,
    val onSeasonSelect: (SubjectItem) -> Unit,
    val banners: State<Any?>,
    val currentSeason: State<Any?>,
    val snackbarHostState: SnackbarHostState,
    val expandedState: State<Any?>,
    val selectedTab: State<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmStatic
        fun booleanValue(state: State<Any?>): Boolean {
            // Throws ClassCastException if the state holds something other than a Boolean.
            return state.value as Boolean
        }

        /** The Boolean a reveal state holds, under the name the content lambdas call it by. */
        @JvmStatic
        fun isVisible(state: State<Any?>): Boolean = booleanValue(state)
    }

    override fun invoke(state: Any?, p1: Any?, p2: Any?): Any? {
        val detailState = state as DetailState
        val content = p1 as Composer
        val flags = (p2 as Number).toInt()
        // Skip recomposition when the state is unchanged
        val i = (if ((flags and 6) == 0) {
            flags or (if (if ((flags and 8) == 0) content.changed(detailState) else content.changedInstance(detailState)) 4 else 2)
        } else {
            flags
        }) and 0x13
        // Skips the body when the masked flags equal 18 and the composer allows skipping.
        if (i == 18 && content.skipping) {
            content.skipToGroupEnd()
            return Unit
        }
        // While loading, only the indicator is shown. The group is closed before the early return.
        if (detailState is DetailLoading) {
            content.startReplaceGroup(1463507265)
            LoadingIndicator(null, content, 0, 1)
            content.endReplaceGroup()
            return Unit
        }
        val empty = Composer.Empty
        val callbacks = this.callbacks
        if (detailState is DetailError) {
            content.startReplaceGroup(-1875850621)
            val banners = this.banners.value as List<*>
            content.startReplaceGroup(1463514508)
            val retryCallback = content.changedInstance(callbacks)
            var retryFinal = content.rememberedValue()
            // The retry action is keyed only on callbacks. It is created on the first pass and
            // after callbacks changes.
            if (retryCallback || retryFinal == empty) {
                retryFinal = ViewModelAction(callbacks, 0)
                content.updateRememberedValue(retryFinal)
            }
            val retryAction = retryFinal as () -> Unit
            content.endReplaceGroup()
            content.startReplaceGroup(1463518208)
            val onSeasonSelect = this.onSeasonSelect
            val onSeasonSelectCallback = content.changed(onSeasonSelect)
            var onSeasonSelectFinal = content.rememberedValue()
            if (onSeasonSelectCallback || onSeasonSelectFinal == empty) {
                onSeasonSelectFinal = JsonReads(onSeasonSelect, 15)
                content.updateRememberedValue(onSeasonSelectFinal)
            }
            val onSelectAction = onSeasonSelectFinal as (Any?) -> Unit
            content.endReplaceGroup()
            ContentComposables.errorContent(
                detailState.message,
                banners,
                retryAction,
                this.onRetry,
                onSelectAction,
                content,
                0
            )
            // Closes the outer error group -1875850621, which was opened above.
            content.endReplaceGroup()
            return Unit
        }
        // Any state other than loading, error or success throws. A group is opened and closed
        // first so the composer stays balanced.
        if (detailState !is DetailSuccess) {
            content.startReplaceGroup(1463518340)
            content.endReplaceGroup()
            throw NoWhenBranchMatchedException()
        }
        content.startReplaceGroup(-1875077109)
        val data = detailState.response
        val subject = data.subject
        // A success response with a null subject renders nothing. The group opened above is still
        // closed.
        if (subject == null) {
            content.endReplaceGroup()
            return Unit
        }
        // Only subjectType 1 counts as a movie.
        val isMovie = subject.subjectType == 1
        val originalSubject = data.resource
        // A missing resource or a null season list becomes an empty list.
        val seasonInfo = originalSubject?.seasons ?: emptyList()
        // Keep only seasons that have a number and at least one episode
        val arrayList = ArrayList<Any?>()
        for (season in seasonInfo) {
            val seasonRef = season as SeasonResource
            // For example, a season with se 0, or with maxEp 0, is dropped.
            if (seasonRef.se > 0 && seasonRef.maxEp > 0) {
                arrayList.add(season)
            }
        }
        subject.title
        arrayList.size
        s3.k_2.a(arrayOfNulls<Any>(0))
        content.startReplaceGroup(1463539060)
        var seasonRef4 = content.rememberedValue()
        // Created once with false and no key, so it keeps its value across recompositions.
        if (seasonRef4 == empty) {
            seasonRef4 = mutableStateOf<Any?>(false, structuralEqualityPolicy())
            content.updateRememberedValue(seasonRef4)
        }
        val revealState = seasonRef4 as MutableState<Any?>
        var seasonRefEffect = ReplaceGroups.next(content, false, 1463541356)
        if (seasonRefEffect == empty) {
            seasonRefEffect = RevealEffect(revealState, null)
            content.updateRememberedValue(seasonRefEffect)
        }
        val effect = seasonRefEffect as Function2<Any?, Any?, Any?>
        content.endReplaceGroup()
        // The effect is keyed on Unit, which never changes.
        Effects.launchedEffect(content, effect, Unit)
        val onRetry = this.onRetry
        val currentSeason = this.currentSeason
        val topBar = a0.f_2.b(1282947070, DetailTopBar(subject, onRetry, callbacks, currentSeason), content)
        val snackbarHostState = this.snackbarHostState
        val snackbarHost = a0.f_2.b(313056572, SnackbarContent(snackbarHostState, 4), content)
        val selectedTab = this.selectedTab
        val onSeasonSelect = this.onSeasonSelect
        val expandedState = this.expandedState
        PageScaffold.render(
            null,
            topBar,
            null,
            snackbarHost,
            null,
            0,
            0L,
            0L,
            null,
            a0.f_2.b(
                -1947944941,
                DetailScaffoldContent(
                    subject,
                    isMovie,
                    expandedState,
                    currentSeason,
                    callbacks,
                    arrayList,
                    data,
                    selectedTab,
                    onSeasonSelect,
                    revealState
                ),
                content
            ),
            content,
            805309488,
            501
        )
        // Closes group -1875077109, which was opened for the success branch.
        content.endReplaceGroup()
        return Unit
    }
}
