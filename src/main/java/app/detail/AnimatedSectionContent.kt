/*
 * Builds the action bar that is shown inside the animated reveal. It reads the favorite and
 * loading flags, remembers three click callbacks and passes them all to
 * ScreenComposables.actionBar. Each callback lives in its own replace group and is rebuilt only on
 * first composition or when one of its key inputs changes. Across recompositions with unchanged
 * inputs, the action bar therefore keeps receiving the same callback instances.
 */
package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.actions.SubjectAction
import app.ui.composables.ScreenComposables
import com.ralneza.muvix.data.remote.dto.SubjectItem
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedSectionContent(
    private val isMovie: Boolean,
    private val subject: SubjectItem,
    private val viewModel: SubjectViewModel,
    private val seasons: ArrayList<*>,
    private val favoriteState: State<Any?>,
    private val loadingState: State<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Both states must hold Boolean. When built from SubjectDetailContent, they are
        // favoriteState and loadingState.
        val isFavorite = favoriteState.value as Boolean
        val loading = loadingState.value as Boolean
        composer.startReplaceGroup(-576069298)
        // onPlayMovie is rebuilt when subject, isMovie or viewModel change. onPlaySeries also depends
        // on seasons, and onToggleFavorite only on viewModel. A value left out of a key check never
        // triggers a rebuild.
        val contentKey1 = composer.changed(subject) or composer.changed(isMovie) or composer.changedInstance(viewModel)
        var remembered1 = composer.rememberedValue()
        val empty = Composer.Empty
        if (contentKey1 || remembered1 === empty) {
            remembered1 = SubjectAction(1, subject, viewModel, isMovie)
            composer.updateRememberedValue(remembered1)
        }
        // The casts to Function0 hold because SubjectAction, PlaySeriesAction and ViewModelAction
        // are the values stored at these positions; a remembered value of another type here would
        // make the cast throw.
        val onPlayMovie = remembered1 as Function0<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-576055685)
        val contentKey2 = composer.changed(isMovie) or composer.changed(subject) or composer.changedInstance(viewModel) or composer.changedInstance(seasons)
        var remembered2 = composer.rememberedValue()
        if (contentKey2 || remembered2 === empty) {
            remembered2 = PlaySeriesAction(isMovie, subject, viewModel, seasons)
            composer.updateRememberedValue(remembered2)
        }
        val onPlaySeries = remembered2 as Function0<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-576022729)
        val contentKey3 = composer.changedInstance(viewModel)
        var remembered3 = composer.rememberedValue()
        if (contentKey3 || remembered3 === empty) {
            remembered3 = ViewModelAction(viewModel, 2)
            composer.updateRememberedValue(remembered3)
        }
        val onToggleFavorite = remembered3 as Function0<*>
        composer.endReplaceGroup()
        ScreenComposables.actionBar(
            isMovie,
            isFavorite,
            loading,
            onPlayMovie,
            onPlaySeries,
            onToggleFavorite,
            null,
            composer,
            0,
        )
    }
}
