/*
 * Chooses what the detail screen shows from a DetailState: a loading indicator, an error view with
 * retry and trending items, or a page scaffold with top bar, snackbar host and a
 * DetailScaffoldContent body. On success it filters the seasons and remembers a reveal flag that
 * starts false. It also remembers a RevealEffect holding that flag and passes the flag to the
 * list. Callbacks are remembered and rebuilt only when their inputs change. Any state of another
 * type throws NoWhenBranchMatchedException.
 */
package app.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import material.PageScaffold
import app.ui.composables.LoadingIndicator
import components.RevealEffect
import app.components.ContentComposables
import app.snackbar.SnackbarContent
import com.ralneza.muvix.data.remote.dto.SubjectItem
import runtime.Effects
import data.db.queries.JsonReads
import logging.Logger
import bridge.ComposableLambdas
import runtime.ReplaceGroups

/** Renders the detail screen for the loading, error and success states. */
class DetailStateContent(
    val viewModel: SubjectViewModel,
    val onBack: () -> Unit,
    val onItemClick: (SubjectItem) -> Unit,
    val trending: State<Any?>,
    val favoriteState: State<Any?>,
    val snackbarHostState: SnackbarHostState,
    val loadingState: State<Any?>,
    val recommendations: State<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both helpers cast the state's value to Boolean, so they throw if the value is null or not a
     * Boolean.
     */
    companion object {
        @JvmStatic
        fun booleanValue(state: State<Any?>): Boolean {
            return state.value as Boolean
        }

        /** The Boolean a reveal state holds, under the name the content lambdas call it by. */
        @JvmStatic
        fun isVisible(state: State<Any?>): Boolean = booleanValue(state)
    }

    override fun invoke(state: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val detailState = state as DetailState
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // Skip recomposition when the state is unchanged
        val dirty = (if ((flags and 6) == 0) {
            // When the bits of 6 are clear, the composer is asked whether the state changed: by
            // equality when bit 8 is clear, by identity otherwise. 4 is added if it changed and 2
            // if not. For example, flags 16 with an unchanged state gives 18, which can skip. A
            // changed state gives 20, which masks to 16 and renders.
            flags or (if (if ((flags and 8) == 0) composer.changed(detailState) else composer.changedInstance(detailState)) 4 else 2)
        } else {
            flags
        }) and 0x13
        if (dirty == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The loading branch uses its own group and returns before the view model or any
        // remembered value is touched.
        if (detailState is DetailLoading) {
            composer.startReplaceGroup(1463507265)
            LoadingIndicator(null, composer, 0, 1)
            composer.endReplaceGroup()
            return Unit
        }
        val empty = Composer.Empty
        val viewModel = this.viewModel
        if (detailState is DetailError) {
            // This group closes just before the return below and holds the two nested remember
            // groups.
            composer.startReplaceGroup(-1875850621)
            // The cast throws if the trending value is not a list.
            val trending = this.trending.value as List<*>
            composer.startReplaceGroup(1463514508)
            val retryChanged = composer.changedInstance(viewModel)
            var retryRemembered = composer.rememberedValue()
            // The retry action is keyed only on viewModel. It is created on the first pass and
            // after viewModel changes.
            if (retryChanged || retryRemembered == empty) {
                retryRemembered = ViewModelAction(viewModel, 0)
                composer.updateRememberedValue(retryRemembered)
            }
            val retryAction = retryRemembered as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1463518208)
            val onItemClick = this.onItemClick
            // onItemClick is keyed by equality, whereas the retry action above is keyed by the
            // view model's identity.
            val onItemClickChanged = composer.changed(onItemClick)
            var onItemClickRemembered = composer.rememberedValue()
            if (onItemClickChanged || onItemClickRemembered == empty) {
                onItemClickRemembered = JsonReads(onItemClick, 15)
                composer.updateRememberedValue(onItemClickRemembered)
            }
            val onItemClickAction = onItemClickRemembered as (Any?) -> Unit
            composer.endReplaceGroup()
            ContentComposables.errorContent(
                detailState.message,
                trending,
                retryAction,
                this.onBack,
                onItemClickAction,
                composer,
                0
            )
            composer.endReplaceGroup()
            return Unit
        }
        // The group is opened and closed before throwing, so the group calls stay paired even on
        // this path.
        if (detailState !is DetailSuccess) {
            composer.startReplaceGroup(1463518340)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
        }
        composer.startReplaceGroup(-1875077109)
        val data = detailState.response
        val subject = data.subject
        // A success response with no subject closes the group and draws nothing.
        if (subject == null) {
            composer.endReplaceGroup()
            return Unit
        }
        // subjectType 1 makes isMovie true. Every other value makes it false.
        val isMovie = subject.subjectType == 1
        val resource = data.resource
        val seasonInfo = resource?.seasons ?: emptyList()
        // Keep only seasons that have a number and at least one episode
        val seasons = ArrayList<Any?>()
        // For example, seasons (se 1, maxEp 10), (se 0, maxEp 5) and (se 2, maxEp 0) leave only
        // the first. A new list is built on every pass.
        for (season in seasonInfo) {
            if (season.se > 0 && season.maxEp > 0) {
                seasons.add(season)
            }
        }
        Logger.debug(arrayOfNulls<Any>(0))
        composer.startReplaceGroup(1463539060)
        var revealRemembered = composer.rememberedValue()
        // This slot has no keys, so the flag is created once, starts false and then persists
        // across recompositions.
        if (revealRemembered == empty) {
            revealRemembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
            composer.updateRememberedValue(revealRemembered)
        }
        val revealState = revealRemembered as MutableState<Any?>
        // The effect object is likewise created only while its slot is empty, and it holds the
        // same revealState that goes to the list content.
        var revealEffect = ReplaceGroups.next(composer, false, 1463541356)
        if (revealEffect == empty) {
            revealEffect = RevealEffect(revealState, null)
            composer.updateRememberedValue(revealEffect)
        }
        val effect = revealEffect as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, effect, Unit)
        val onBack = this.onBack
        val favoriteState = this.favoriteState
        // The top bar gets the subject, the back action, the view model and the favorite state.
        val topBar = ComposableLambdas.remember(1282947070, DetailTopBar(subject, onBack, viewModel, favoriteState), composer)
        val snackbarHostState = this.snackbarHostState
        val snackbarHost = ComposableLambdas.remember(313056572, SnackbarContent(snackbarHostState, 4), composer)
        val recommendations = this.recommendations
        val onItemClick = this.onItemClick
        val loadingState = this.loadingState
        // Only the top bar, the snackbar host and the body are supplied. The other slots get null
        // or zero.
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
            ComposableLambdas.remember(
                -1947944941,
                DetailScaffoldContent(
                    subject,
                    isMovie,
                    loadingState,
                    favoriteState,
                    viewModel,
                    seasons,
                    data,
                    recommendations,
                    onItemClick,
                    revealState
                ),
                composer
            ),
            composer,
            805309488,
            501
        )
        // This closes the success group opened before the subject null check.
        composer.endReplaceGroup()
        return Unit
    }
}
