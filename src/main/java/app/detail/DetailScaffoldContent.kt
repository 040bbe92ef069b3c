/*
 * Builds the detail screen's scrolling body. It remembers a lazy list state, caches a
 * DetailListContent built from the constructor values, and hands that content to LazyList.column
 * with a full-size modifier and bottom padding. The cached content is rebuilt only when one of the
 * checked inputs changes. revealState is passed into the content but is not one of those checked
 * inputs. The padding argument of invoke is never read.
 */
package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.components.ContentComposables
import app.theme.Dimens
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import layout.Sizes
import layout.Paddings
import lazy.LazyList

/** Scaffold body of the detail screen: a full-size list built by [DetailListContent]. */
class DetailScaffoldContent(
    val subject: SubjectItem,
    val isMovie: Boolean,
    val loadingState: State<Any?>,
    val favoriteState: State<Any?>,
    val viewModel: SubjectViewModel,
    val seasons: ArrayList<Any?>,
    val detailResponse: DetailResponse,
    val recommendations: State<Any?>,
    val onItemClick: (SubjectItem) -> Unit,
    val revealState: State<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // For example, flags 16 masks to 16, so the body is skipped while the composer is
        // skipping. Flags 17 masks to 17 and flags 0 masks to 0, so the list is always emitted in
        // those cases.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same listState goes both into DetailListContent and into the column, so the
            // content and the column share one scroll position.
            val listState = LazyList.rememberState(composer)
            val modifier = Sizes.fillMaxSize
            // Only the third value is nonzero: Dimens.bottomPadding.
            val contentPadding = Paddings.paddingValues(0.0f, 0.0f, Dimens.bottomPadding, 7)
            // This group closes after the remembered lambda is read, so the remembered slot stays
            // inside it on every pass.
            composer.startReplaceGroup(-2003466917)
            val changedListState = composer.changed(listState)
            val subject = this.subject
            // Boolean or does not short-circuit, so every composer.changed call runs on each pass
            // and records its value. Using || would skip later checks once one reports a change.
            val changedFirst = changedListState or composer.changed(subject) or composer.changed(this.isMovie) or
                composer.changed(this.loadingState) or composer.changed(this.favoriteState)
            val viewModel = this.viewModel
            // viewModel and seasons are compared by identity (changedInstance). The other inputs
            // are compared by equality (changed).
            val changedViewModel = changedFirst or composer.changedInstance(viewModel)
            val seasons = this.seasons
            val changedSeasons = changedViewModel or composer.changedInstance(seasons)
            val detailResponse = this.detailResponse
            val changed = changedSeasons or composer.changed(detailResponse) or
                composer.changed(this.recommendations) or composer.changed(this.onItemClick)
            var contentLambda = composer.rememberedValue()
            // On the first pass the slot holds Composer.Empty, so the content is always built once
            // even when nothing is reported changed.
            if (changed || contentLambda == Composer.Empty) {
                val listContent = DetailListContent(
                    detailResponse,
                    this.isMovie,
                    seasons,
                    listState,
                    subject,
                    this.revealState,
                    viewModel,
                    this.loadingState,
                    this.favoriteState,
                    this.recommendations,
                    this.onItemClick
                )
                composer.updateRememberedValue(listContent)
                contentLambda = listContent
            }
            // The remembered value is used as a one-argument function, so DetailListContent must
            // be callable that way.
            val finalContent = contentLambda as (Any?) -> Unit
            composer.endReplaceGroup()
            // Besides modifier, list state, padding and content, the remaining arguments are null
            // or false.
            LazyList.column(
                modifier,
                listState,
                contentPadding,
                null,
                null,
                null,
                false,
                finalContent,
                composer,
                390,
                248
            )
        }
        return Unit
    }
}
