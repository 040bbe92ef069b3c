/*
 * Draws one entry of a lazy list or grid; kind chooses both the scope type and the element type
 * read from items at the given index. Every kind first merges the incoming change bits with its
 * own composer.changed checks on the scope and the index. It returns without drawing when the
 * result shows nothing changed and the composer is skipping. Otherwise kind 0 draws a SubjectCard
 * and kind 2 a section row. Kind 1 and all other kinds draw a card that fades and slides in once a
 * remembered visibility flag turns true, delayed by an amount derived from the index.
 */
package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import components.ItemClickAction
import components.RevealEffect
import app.filter.SubjectItemVisibility
import app.ui.ComposeContentLambda
import app.theme.Dimens
import app.ui.composables.SubjectCardKt
import app.ui.composables.ScreenComposables
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.data.remote.dto.HomeSection
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import runtime.Effects
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import bridge.ComposableLambdas
import androidx.compose.foundation.lazy.LazyItemScope
import runtime.ReplaceGroups

/**
 * Item content for lazy lists and grids; [kind] selects the kind of entry taken from [items].
 */
class SubjectItemContent(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>,
    private val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * scope, index and flagsArg must be the types cast below for the chosen kind. index must lie
     * within items, or items[position] throws.
     */
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                var flags: Int = changed
                // The scope bit (0x4 or 0x2) is taken from composer.changed only when the incoming value has
                // neither bit. The position bit (32 or 16) is taken from composer.changed only when 0x30 is
                // clear.
                if ((changed and 0x6) == 0) {
                    // Bits 0x6 describe the scope, with 0x4 meaning changed and 0x2 unchanged.
                    // When the caller has already set either bit, that value is kept and
                    // composer.changed is not called for the scope.
                    flags = (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = if ((changed and 0x30) == 0) flags or (if (composer.changed(position)) 32 else 16) else flags
                // 0x93 keeps bits 0x80, 0x10, 0x2 and 0x1, and 146 is 0x92. Skipping therefore
                // needs an unchanged scope (0x2), an unchanged index (16), bit 0x80 from the
                // caller and bit 0x1 clear. For example, changed = 0x80 with both checks false
                // gives 0x82 and then 0x92, so the entry skips. With changed = 0 the same checks
                // give 0x12, so it draws.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws if the element at position is not a SubjectItem, so the
                    // list's element type must match the kind the caller chose.
                    val item = items[position] as SubjectItem
                    composer.startReplaceGroup(1371165244)
                    composer.startReplaceGroup(-1895427583)
                    val onClick = onItemClick
                    // A new ItemClickAction is remembered only when composer.changed reports onClick
                    // or item, or composer.rememberedValue() returns Composer.Empty. Otherwise the
                    // remembered value is used.
                    val invalid = composer.changed(onClick) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClickAction(0, onClick, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    composer.endReplaceGroup()
                    // Dimens.itemWidth fixes the card width in the row. The card gets the
                    // remembered click action, so it receives the same callback object until
                    // onClick or item changes.
                    SubjectCardKt.SubjectCard(item, action as () -> Unit, null, Dimens.itemWidth, composer, 3072, 4)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                // The flags are merged as in kind 0, except that the 0x93 mask is applied when
                // dirty is computed rather than in the comparison; the outcome is the same.
                val itemScope = scope as LazyGridItemScope
                val position = (index as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                var flags: Int = changed
                if ((changed and 0x6) == 0) {
                    flags = (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = (if ((changed and 0x30) == 0) flags or (if (composer.changed(position)) 32 else 16) else flags) and 0x93
                if (dirty == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val favorite = items[position] as Favorite
                    composer.startReplaceGroup(-377154763)
                    composer.startReplaceGroup(819117570)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        // The visibility flag starts false and is kept across recompositions, so
                        // the card is not visible until visibleState is set; in this branch it is
                        // handed only to RevealEffect.
                        remembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(remembered)
                    }
                    val visibleState = remembered as MutableState<Any?>
                    var effect = ReplaceGroups.next(composer, false, 819120114)
                    // The result of ReplaceGroups.next is treated like rememberedValue: only
                    // Composer.Empty causes a new RevealEffect to be built and stored, so each
                    // entry builds it once.
                    if (effect === empty) {
                        effect = RevealEffect(visibleState, null)
                        composer.updateRememberedValue(effect)
                    }
                    val launch = effect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    Effects.launchedEffect(composer, launch, Unit)
                    val visible = visibleState.value as Boolean
                    // Entries reveal in waves of nine, 50 ms apart
                    val delay = position % 9 * 50
                    // Using the delay computed above, position 10 gives 10 % 9 = 1, which is 50
                    // ms, and position 8 gives 400 ms, the longest delay this kind produces.
                    val fade = fadeIn(tween(300, delay))
                    val slideSpec = tween<IntOffset>(300, delay)
                    composer.startReplaceGroup(819129610)
                    var offset = composer.rememberedValue()
                    if (offset === empty) {
                        // Kind 1 of SerializerLambda divides the height by 4, so the card slides
                        // up from a quarter of its height below. It takes no inputs and is built
                        // only once.
                        offset = SerializerLambda(1)
                        composer.updateRememberedValue(offset)
                    }
                    val slideOffset = offset as (Int) -> Int
                    composer.endReplaceGroup()
                    AnimatedComposables.animatedVisibility(
                        visible, null, fade.plus(slideInVertically(slideSpec, slideOffset)), null, null,
                        ComposableLambdas.remember(346535068, ComposeContentLambda(favorite, onItemClick, 9), composer), composer, 196608, 26,
                    )
                    // This closes the outer replace group opened at the start of the branch, so
                    // the animated content is composed inside that group.
                    composer.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                var flags: Int = changed
                if ((changed and 0x6) == 0) {
                    flags = (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = if ((changed and 0x30) == 0) flags or (if (composer.changed(position)) 32 else 16) else flags
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws if the element at position is not a HomeSection.
                    val section = items[position] as HomeSection
                    composer.startReplaceGroup(1683442431)
                    composer.startReplaceGroup(1716872580)
                    // A section with no items produces no row, but its
                    // startReplaceGroup/endReplaceGroup pairs still run.
                    if (!section.items.isEmpty()) {
                        ScreenComposables.sectionRow(section.title, section.items, onItemClick, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                // This works like kind 1 but reads SubjectItem elements, and its delay grows with
                // position without wrapping.
                val itemScope = scope as LazyGridItemScope
                val position = (index as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                var flags: Int = changed
                if ((changed and 0x6) == 0) {
                    flags = (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = (if ((changed and 0x30) == 0) flags or (if (composer.changed(position)) 32 else 16) else flags) and 0x93
                if (dirty == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws if the element is not a SubjectItem. Further down,
                    // onItemClick is cast to (SubjectItem) -> Unit; because of erasure that cast
                    // is unchecked, so a function taking another type fails only when it is
                    // called.
                    val item = items[position] as SubjectItem
                    composer.startReplaceGroup(-93610035)
                    composer.startReplaceGroup(689716689)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        remembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(remembered)
                    }
                    val visibleState = remembered as MutableState<Any?>
                    var effect = ReplaceGroups.next(composer, false, 689719233)
                    if (effect === empty) {
                        effect = RevealEffect(visibleState, null)
                        composer.updateRememberedValue(effect)
                    }
                    val launch = effect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    Effects.launchedEffect(composer, launch, Unit)
                    val visible = visibleState.value as Boolean
                    // Multiplication happens before the integer division: position 3 gives 450 / 4
                    // = 112 ms, and position 40 gives 1500 ms. Entries further down the grid
                    // therefore wait longer, with no upper limit.
                    val delay = position * 150 / 4
                    val fade = fadeIn(tween(300, delay))
                    val slideSpec = tween<IntOffset>(300, delay)
                    composer.startReplaceGroup(689731545)
                    var offset = composer.rememberedValue()
                    if (offset === empty) {
                        offset = SerializerLambda(1)
                        composer.updateRememberedValue(offset)
                    }
                    val slideOffset = offset as (Int) -> Int
                    composer.endReplaceGroup()
                    // This matches kind 1, except that it uses its own remember keys, the grid's card
                    // content and animatedVisibilityDefaulted.
                    AnimatedComposables.animatedVisibilityDefaulted(
                        visible, null, fade.plus(slideInVertically(slideSpec, slideOffset)), null, null,
                        ComposableLambdas.remember(332265098, SubjectItemVisibility(2, onItemClick as (SubjectItem) -> Unit, item), composer), composer, 1572864,
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
