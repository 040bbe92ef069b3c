/*
 * Draws three pieces of the detail page from one function class: the seasons section, the
 * recommendations row and the season picker's menu items. Each constructor stores its three
 * arguments untyped in first, second and third, and each drawing method casts them back by kind,
 * so a kind must be built with its own constructor. The seasons section keeps the chosen season
 * index and the menu's open flag in remembered states and hands both to the menu items, which
 * write them. The section then reads the index back to pick which season's episodes to show, and
 * an episode button loads that episode's sources in the view model's scope.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.detail.SeasonLabel
import app.detail.SubjectViewModel
import app.detail.loadSources
import app.theme.Dimens
import bridge.ComposeBridge
import com.ralneza.muvix.data.remote.dto.SeasonResource
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.launch
import material.DropdownMenuBoxScope

/**
 * The detail page's animated sections and the season picker's menu, selected by [kind]:
 *  - 7: the seasons of a series (in its AnimatedVisibility): the season picker (a chip opening a
 *    drop-down menu, HomeContent kind 4) and the chosen season's episodes; an episode asks the
 *    view model for its sources, and the detail screen opens the player with the best one;
 *  - 8: the recommendations (in its AnimatedVisibility): a titled row of cards (NavContent kind 3);
 *  - 9: the season picker's menu items (its column): choosing one selects that season and closes
 *    the menu.
 */
class AnimatedSectionContent private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** Kind 7: the seasons (SeasonResource entries with episodes) of [subject]. */
    constructor(seasons: ArrayList<*>, subject: SubjectItem, viewModel: SubjectViewModel, kind: Int) :
        this(seasons as Any?, subject as Any?, viewModel as Any?, kind)

    /** Kind 8: the recommendations [dataState] holds; a card opens with [onClick]. */
    constructor(dataState: State<Any?>, viewModel: SubjectViewModel, onClick: (Any?) -> Any?, kind: Int) :
        this(dataState as Any?, viewModel as Any?, onClick as Any?, kind)

    /** Kind 9: the menu of [seasons]; [indexState] holds the chosen index, [expanded] the menu's state. */
    constructor(seasons: ArrayList<*>, indexState: MutableIntState, expanded: MutableState<Any?>, kind: Int) :
        this(seasons as Any?, indexState as Any?, expanded as Any?, kind)

    /**
     * Returns Unit for every kind; composerArg must be a Composer and flagsArg a Number holding
     * the Compose change flags.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        when (kind) {
            7 -> seasons(composer)
            8 -> {
                // Skips only when the flags report the inputs unchanged (0x10 set, 0x1 clear) and
                // the composer is skipping; kind 7 above has no such check and always draws its
                // section.
                if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else recommendations(composer)
            }
            else -> {
                // Every kind other than 7 and 8 draws the menu items, with the same skip rule.
                if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else seasonMenuItems(composer)
            }
        }
        return Unit
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun seasons(composer: Composer) {
        // These casts rely on the kind-7 constructor's order: the seasons list, then the subject,
        // then the view model.
        val seasons = first as ArrayList<*>
        val subject = second as SubjectItem
        val viewModel = third as SubjectViewModel
        ComposeBridge.run(composer) {
            // Both states are remembered so the chosen season and the menu's open flag survive
            // recomposition; they start at the first season and a closed menu.
            val selected = remember { mutableIntStateOf(0) }
            // Typed Any? holding a Boolean because the picker and the menu items take a
            // MutableState<Any?>; the menu box below casts it back to Boolean.
            val expanded = remember { mutableStateOf<Any?>(false) }
            // The index is clamped into the list, so at least one season is needed; with three
            // seasons a stale index of 5 becomes 2 and shows the last season.
            val season = seasons[selected.intValue.coerceIn(0, seasons.size - 1)] as SeasonResource
            Column(
                Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
            ) {
                Text("Seasons", style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(Dimens.spacing.dp))
                // The box opens and closes through the same state that the menu items set to false
                // after a choice.
                ExposedDropdownMenuBox(expanded = expanded.value as Boolean, onExpandedChange = { expanded.value = it }) {
                    // The chip and menu are drawn by HomeContent kind 4, with this box's scope
                    // wrapped, the current composer and no change flags.
                    HomeContent(expanded, season, seasons, selected, 4).invoke(DropdownMenuBoxScope(this), currentComposer, 0)
                }
                Spacer(Modifier.height(Dimens.spacing.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.itemGap.dp)) {
                    // One button per episode, numbered from 1: a maxEp of 3 gives Episode 1, 2 and
                    // 3, and a maxEp of 0 gives no buttons.
                    items(season.maxEp) { index ->
                        val episode = index + 1
                        OutlinedButton(onClick = {
                            viewModel.viewModelScope.launch {
                                // Uses the subject's detail path when it is present, else its id,
                                // together with the chosen season's number and this episode's
                                // number.
                                viewModel.loadSources(subject.detailPath ?: subject.subjectId, season.se, episode)
                            }
                        }) {
                            Text("Episode $episode")
                        }
                    }
                }
            }
        }
    }

    private fun recommendations(composer: Composer) {
        // These casts follow the kind-8 constructor's order: the data state, then the view model,
        // then the click callback.
        val dataState = first as State<Any?>
        val viewModel = second as SubjectViewModel
        val onClick = third
        ComposeBridge.run(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.spacing.dp)) {
                Text(
                    "More Like This",
                    Modifier.padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                // Keyed on all three inputs, so the card builder (NavContent kind 3) is made again
                // only when one of them changes.
                val content = remember(dataState, onClick, viewModel) { NavContent(dataState, onClick, viewModel, 3) }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Dimens.contentPadding.dp),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
                ) {
                    // The builder adds its items straight into this row's lazy list scope.
                    content.invoke(this)
                }
            }
        }
    }

    private fun seasonMenuItems(composer: Composer) {
        val seasons = first as ArrayList<*>
        val indexState = second as MutableIntState
        val expanded = third as MutableState<Any?>
        ComposeBridge.run(composer) {
            // Each season becomes an item labelled by SeasonLabel. Picking one stores its index
            // for the section to read and closes the menu by setting the flag to false.
            seasons.forEachIndexed { index, season ->
                DropdownMenuItem(
                    text = { SeasonLabel(season as SeasonResource, 0).invoke(currentComposer, 0) },
                    onClick = {
                        indexState.intValue = index
                        expanded.value = false
                    },
                )
            }
        }
    }
}
