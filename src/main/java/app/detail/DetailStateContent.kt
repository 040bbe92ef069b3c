package app.detail

import P.k3_2
import S.Y_2
import S.p_2
import app.material.PageScaffold
import app.ui.composables.LoadingIndicator
import components.RevealEffect
import app.components.ContentComposables
import app.snackbar.SnackbarContent
import com.ralneza.muvix.data.remote.dto.SeasonResource
import com.ralneza.muvix.data.remote.dto.SubjectItem
import data.db.queries.JsonReads

/** Renders the detail screen for the loading, error and success states. */
class DetailStateContent(
    val callbacks: SubjectViewModel,
    val onRetry: () -> Unit,
    val onSeasonSelect: (SubjectItem) -> Unit,
    val banners: Y_2,
    val currentSeason: Y_2,
    val snackbarHostState: k3_2,
    val expandedState: Y_2,
    val selectedTab: Y_2
) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmStatic
        fun booleanValue(state: Y_2): Boolean {
            // Throws ClassCastException if the state holds something other than a Boolean.
            return state.value as Boolean
        }

        /** The Boolean a reveal state holds, under the name the content lambdas call it by. */
        @JvmStatic
        fun isVisible(state: Y_2): Boolean = booleanValue(state)
    }

    override fun invoke(state: Any?, p1: Any?, p2: Any?): Any? {
        val detailState = state as DetailState
        val content = p1 as p_2
        val flags = (p2 as Number).toInt()
        // Skip recomposition when the state is unchanged
        val i = (if ((flags and 6) == 0) {
            flags or (if (if ((flags and 8) == 0) content.f(detailState) else content.h(detailState)) 4 else 2)
        } else {
            flags
        }) and 0x13
        // Skips the body when the masked flags equal 18 and the composer allows skipping.
        if (i == 18 && content.B()) {
            content.P()
            return Unit
        }
        // While loading, only the indicator is shown. The group is closed before the early return.
        if (detailState is DetailLoading) {
            content.U(1463507265)
            LoadingIndicator(null, content, 0, 1)
            content.p(false)
            return Unit
        }
        val empty = S.l_2.a
        val callbacks = this.callbacks
        if (detailState is DetailError) {
            content.U(-1875850621)
            val banners = this.banners.value as List<*>
            content.U(1463514508)
            val retryCallback = content.h(callbacks)
            var retryFinal = content.K()
            // The retry action is keyed only on callbacks. It is created on the first pass and
            // after callbacks changes.
            if (retryCallback || retryFinal == empty) {
                retryFinal = ViewModelAction(callbacks, 0)
                content.e0(retryFinal)
            }
            val retryAction = retryFinal as () -> Unit
            content.p(false)
            content.U(1463518208)
            val onSeasonSelect = this.onSeasonSelect
            val onSeasonSelectCallback = content.f(onSeasonSelect)
            var onSeasonSelectFinal = content.K()
            if (onSeasonSelectCallback || onSeasonSelectFinal == empty) {
                onSeasonSelectFinal = JsonReads(onSeasonSelect, 15)
                content.e0(onSeasonSelectFinal)
            }
            val onSelectAction = onSeasonSelectFinal as (Any?) -> Unit
            content.p(false)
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
            content.p(false)
            return Unit
        }
        // Any state other than loading, error or success throws. A group is opened and closed
        // first so the composer stays balanced.
        if (detailState !is DetailSuccess) {
            content.U(1463518340)
            content.p(false)
            throw NoWhenBranchMatchedException()
        }
        content.U(-1875077109)
        val data = detailState.response
        val subject = data.subject
        // A success response with a null subject renders nothing. The group opened above is still
        // closed.
        if (subject == null) {
            content.p(false)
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
        content.U(1463539060)
        var seasonRef4 = content.K()
        // Created once with false and no key, so it keeps its value across recompositions.
        if (seasonRef4 == empty) {
            seasonRef4 = S.d_2.M(false, S.S_2.q)
            content.e0(seasonRef4)
        }
        val revealState = seasonRef4 as Y_2
        var seasonRefEffect = androidx.media3.common.util.b_2.k(content, false, 1463541356)
        if (seasonRefEffect == empty) {
            seasonRefEffect = RevealEffect(revealState, null)
            content.e0(seasonRefEffect)
        }
        val effect = seasonRefEffect as Function2<Any?, Any?, Any?>
        content.p(false)
        // The effect is keyed on Unit, which never changes.
        S.d_2.e(content, effect, Unit)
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
        content.p(false)
        return Unit
    }
}
