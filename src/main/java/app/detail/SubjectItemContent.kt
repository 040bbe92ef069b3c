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
import app.animation.transition.G_2
import runtime.Effects
import s.z0_2
import androidx.compose.foundation.lazy.LazyItemScope
import runtime.ReplaceGroups

/**
 * Item content for lazy lists and grids; [kind] selects the kind of entry taken from [items].
 */
class SubjectItemContent(
    private val items: List<*>,
    private val itemContent: Function1<*, *>,
    private val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * scope, index and content must be the types cast below for the chosen kind. index must lie
     * within items, or items[position] throws.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, content: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val l = composer as Composer
                val changed = (content as Number).toInt()
                var flags: Int = changed
                // The scope bit (0x4 or 0x2) is taken from l.f only when the incoming value has
                // neither bit. The position bit (32 or 16) is taken from l.d only when 0x30 is
                // clear.
                if ((changed and 0x6) == 0) {
                    flags = (if (l.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = if ((changed and 0x30) == 0) flags or (if (l.changed(position)) 32 else 16) else flags
                // 146 is 0x92, so the skip needs bits 0x80, 0x10 and 0x2 set and 0x1 clear. Bit
                // 0x80 can only come from the incoming value.
                if ((dirty and 0x93) == 146 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    val item = items[position] as SubjectItem
                    l.startReplaceGroup(1371165244)
                    l.startReplaceGroup(-1895427583)
                    val onClick = itemContent
                    // A new ItemClickAction is passed to l.e0 only when l.f reports onClick or
                    // item, or l.rememberedValue() returns Composer.Empty. Otherwise the value from
                    // l.rememberedValue() is used.
                    val invalid = l.changed(onClick) or l.changed(item)
                    var remembered = l.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClickAction(0, onClick, item)
                        l.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    l.endReplaceGroup()
                    SubjectCardKt.SubjectCard(item, action as () -> Unit, null, Dimens.itemWidth, l, 3072, 4)
                    l.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                val itemScope = scope as LazyGridItemScope
                val position = (index as Number).toInt()
                val l = composer as Composer
                val changed = (content as Number).toInt()
                var flags: Int = changed
                if ((changed and 0x6) == 0) {
                    flags = (if (l.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = (if ((changed and 0x30) == 0) flags or (if (l.changed(position)) 32 else 16) else flags) and 0x93
                if (dirty == 146 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    val favorite = items[position] as Favorite
                    l.startReplaceGroup(-377154763)
                    l.startReplaceGroup(819117570)
                    var remembered = l.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        // Visibility starts false and is handed to RevealEffect, so each entry
                        // begins hidden.
                        remembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                        l.updateRememberedValue(remembered)
                    }
                    val visibleState = remembered as MutableState<Any?>
                    var effect = ReplaceGroups.next(l, false, 819120114)
                    if (effect === empty) {
                        effect = RevealEffect(visibleState, null)
                        l.updateRememberedValue(effect)
                    }
                    val launch = effect as Function2<*, *, *>
                    l.endReplaceGroup()
                    Effects.launchedEffect(l, launch, Unit)
                    val visible = visibleState.value as Boolean
                    // Entries reveal in waves of nine, 50 ms apart
                    val delay = position % 9 * 50
                    // Fade and slide take the same 300 and delay values, so both start and end
                    // together.
                    val fade: G_2 = app.animation.transition.B_2.b(s.d_2.r(300, delay, null, 4), 2)
                    val slideSpec: z0_2 = s.d_2.r(300, delay, null, 4)
                    l.startReplaceGroup(819129610)
                    var offset = l.rememberedValue()
                    // The offset function is stored once and has no keys, unlike ItemClickAction.
                    if (offset === empty) {
                        offset = SerializerLambda(1)
                        l.updateRememberedValue(offset)
                    }
                    val slideOffset = offset as Function1<*, *>
                    l.endReplaceGroup()
                    androidx.compose.animation.a_2.c(
                        visible, null, fade.a(app.animation.transition.B_2.e(slideOffset, slideSpec)), null, null,
                        a0.f_2.b(346535068, ComposeContentLambda(favorite, itemContent, 9), l), l, 196608, 26,
                    )
                    l.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val l = composer as Composer
                val changed = (content as Number).toInt()
                var flags: Int = changed
                if ((changed and 0x6) == 0) {
                    flags = (if (l.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = if ((changed and 0x30) == 0) flags or (if (l.changed(position)) 32 else 16) else flags
                if ((dirty and 0x93) == 146 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    val section = items[position] as HomeSection
                    l.startReplaceGroup(1683442431)
                    l.startReplaceGroup(1716872580)
                    // A section with no items produces no row, but its
                    // startReplaceGroup/endReplaceGroup pairs still run.
                    if (!section.items.isEmpty()) {
                        ScreenComposables.sectionRow(section.title, section.items, itemContent, l, 0)
                    }
                    l.endReplaceGroup()
                    l.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val itemScope = scope as LazyGridItemScope
                val position = (index as Number).toInt()
                val l = composer as Composer
                val changed = (content as Number).toInt()
                var flags: Int = changed
                if ((changed and 0x6) == 0) {
                    flags = (if (l.changed(itemScope)) 0x4 else 0x2) or changed
                }
                val dirty = (if ((changed and 0x30) == 0) flags or (if (l.changed(position)) 32 else 16) else flags) and 0x93
                if (dirty == 146 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    val item = items[position] as SubjectItem
                    l.startReplaceGroup(-93610035)
                    l.startReplaceGroup(689716689)
                    var remembered = l.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        remembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                        l.updateRememberedValue(remembered)
                    }
                    val visibleState = remembered as MutableState<Any?>
                    var effect = ReplaceGroups.next(l, false, 689719233)
                    if (effect === empty) {
                        effect = RevealEffect(visibleState, null)
                        l.updateRememberedValue(effect)
                    }
                    val launch = effect as Function2<*, *, *>
                    l.endReplaceGroup()
                    Effects.launchedEffect(l, launch, Unit)
                    val visible = visibleState.value as Boolean
                    // There is no cap here. Multiplying before dividing gives 75 for position 2
                    // (not 74) and 750 for position 20.
                    val delay = position * 150 / 4
                    val fade: G_2 = app.animation.transition.B_2.b(s.d_2.r(300, delay, null, 4), 2)
                    val slideSpec: z0_2 = s.d_2.r(300, delay, null, 4)
                    l.startReplaceGroup(689731545)
                    var offset = l.rememberedValue()
                    if (offset === empty) {
                        offset = SerializerLambda(1)
                        l.updateRememberedValue(offset)
                    }
                    val slideOffset = offset as Function1<*, *>
                    l.endReplaceGroup()
                    // This matches kind 1, except that it uses its own remember keys, the grid's card
                    // content and a_2.b.
                    androidx.compose.animation.a_2.b(
                        visible, null, fade.a(app.animation.transition.B_2.e(slideOffset, slideSpec)), null, null,
                        a0.f_2.b(332265098, SubjectItemVisibility(2, itemContent as (SubjectItem) -> Unit, item), l), l, 1572864,
                    )
                    l.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
