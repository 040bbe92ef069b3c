/*
 * Supplies composable content for four screens, chosen by kind and driven by the Compose runtime
 * through explicit Composer calls. Kind 0 renders the start screen: it remembers a composition
 * coroutine scope, a pending flag, a loading effect and a proceed action, then hands the action
 * and flag to StartScreen. Kinds 1 and 2 render list slots whose items fade and slide in with a
 * staggered delay once a per-slot reveal flag turns true; kind 1 also puts an ad in every
 * thirteenth slot. The last kind renders a plain SubjectCard with a remembered click action. Every
 * remembered value sits in a replace group with a fixed key, so the order of groups must not
 * change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import actions.ProceedAction
import app.filter.SubjectItemVisibility
import app.player.UnityBannerAd
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.ralneza.muvix.data.remote.dto.SubjectItem
import components.ItemClickAction
import components.RevealEffect
import kotlinx.coroutines.CoroutineScope
import app.prefs.SystemPrefsStore
import runtime.Effects
import ui.StartScreen
import app.ui.composables.SubjectCardKt.SubjectCard
import kotlin.coroutines.EmptyCoroutineContext
import app.ui.Lambda1Dispatch
import animation.AnimatedComposables
import bridge.ComposableLambdas

/**
 * dataSource is a SystemPrefsStore for kind 0, a State holding a List for kind 1, LazyPagingItems
 * for kind 2 and a plain List otherwise; onItemClick is a NavHostController for kind 0 and a
 * (SubjectItem) -> Unit callback for the others.
 */
@Suppress("UNCHECKED_CAST")
class SubjectListContent(
    val dataSource: Any?,
    val onItemClick: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * scope is never read; indexArg is the slot index, composerArg the Composer and changedArg the change flags (kind 0
     * reads only composerArg).
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Start destination: shows the disclaimer screen until its acceptance is stored
                val composer = composerArg as Composer
                // The scope canceller is remembered once per composition position, so the
                // coroutine scope stays the same across recompositions and belongs to this
                // composition.
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === Composer.Empty) {
                    val scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                    composer.updateRememberedValue(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope

                composer.startReplaceGroup(779589094)
                var pendingState = composer.rememberedValue()
                if (pendingState === Composer.Empty) {
                    // Starts true, so StartScreen first shows the pending state until something
                    // sets the flag to false.
                    pendingState = mutableStateOf(true, structuralEqualityPolicy())
                    composer.updateRememberedValue(pendingState)
                }
                val pending = pendingState as MutableState<Boolean>
                composer.endReplaceGroup()

                composer.startReplaceGroup(779591297)
                val store = dataSource as SystemPrefsStore
                val storeChanged = composer.changed(store)
                var effect = composer.rememberedValue()
                // The effect is rebuilt when a different store instance arrives, so it always
                // works on the current store and the same pending flag.
                if (storeChanged || effect === Composer.Empty) {
                    effect = LoadingEffect(pending, store, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                Effects.launchedEffect(composer, effect, Unit)

                val isPending = pending.value
                composer.startReplaceGroup(779598171)
                val navController = onItemClick as NavHostController
                // A bitwise or, not ||, makes every changed() call run, so each input's remembered
                // slot is updated on every pass; a short-circuit would skip later checks.
                val changed = composer.changed(coroutineScope) or composer.changed(store) or
                    composer.changed(navController)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Empty) {
                    action = ProceedAction(coroutineScope, pending, navController, store)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                // Reading pending.value above makes this content recompose when the flag changes.
                StartScreen(0, composer, action as () -> Unit, isPending)
                return Unit
            }

            1 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Bits 0x30 of changed describe the index; when they are unset, the index is
                // compared with the stored one and marked 32 for changed or 16 for same. The mask
                // 0x91 keeps bits 0, 4 and 7, so changed = 0x80 with an unchanged index gives
                // 0x90, which is 144.
                val dirty = (if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else changed) and 0x91
                // The slot is skipped only when the index is unchanged, bit 128 is set, bit 0 is
                // clear and the composer allows skipping.
                if (dirty == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (index > 0 && index % 13 == 0) {
                    // Every 13th slot shows an ad instead of an item
                    composer.startReplaceGroup(380722603)
                    UnityBannerAd.showUnityBanner(Modifier.fillMaxWidth(1f), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(380862351)
                    // Subtracts the ads before this slot: slot 12 maps to item 12, slot 14 to item
                    // 13 and slot 27 to item 25.
                    val itemIndex = index - index / 13
                    val items = (dataSource as State<*>).value as List<*>
                    // getOrNull makes an item index past the end render nothing, while the outer
                    // group still closes.
                    val item = items.getOrNull(itemIndex) as SubjectItem?
                    if (item != null) {
                        composer.startReplaceGroup(843576433)
                        var revealState = composer.rememberedValue()
                        if (revealState === Composer.Empty) {
                            // Each slot gets its own reveal flag, starting false, and RevealEffect
                            // receives it; the item is shown when the flag reads true.
                            revealState = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(revealState)
                        }
                        val isRevealed = revealState as MutableState<Boolean>
                        composer.endReplaceGroup()

                        composer.startReplaceGroup(843579233)
                        var effect = composer.rememberedValue()
                        if (effect === Composer.Empty) {
                            effect = RevealEffect(isRevealed, null)
                            composer.updateRememberedValue(effect)
                        }
                        composer.endReplaceGroup()
                        Effects.launchedEffect(composer, effect, Unit)

                        val visible = isRevealed.value
                        // Stagger the entrance animation within groups of 12 items
                        val delay = itemIndex % 12 * 30
                        val enter = fadeIn(tween<Float>(250, delay))
                        val slideSpec = tween<IntOffset>(250, delay)
                        composer.startReplaceGroup(843589689)
                        var initialOffset = composer.rememberedValue()
                        if (initialOffset === Composer.Empty) {
                            // Remembered once so the same offset function instance is passed to
                            // slideInVertically on every recomposition.
                            initialOffset = Lambda1Dispatch(23)
                            composer.updateRememberedValue(initialOffset)
                        }
                        composer.endReplaceGroup()
                        // The content lambda is remembered under a fixed key and wraps the item
                        // together with the click callback.
                        AnimatedComposables.animatedVisibility(
                            visible,
                            null,
                            enter + slideInVertically(slideSpec, initialOffset as (Int) -> Int),
                            null,
                            null,
                            ComposableLambdas.remember(
                                -492965391,
                                SubjectItemVisibility(0, onItemClick as (SubjectItem) -> Unit, item),
                                composer
                            ),
                            composer,
                            1572864,
                            26
                        )
                    }
                    // Closes the 380862351 group whether or not an item was found.
                    composer.endReplaceGroup()
                }
                return Unit
            }

            2 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = (if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else changed) and 0x91
                // Uses the same skip rule as kind 1, but returns straight away, so no group is
                // left open.
                if (dirty == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val pagingItems = dataSource as LazyPagingItems<SubjectItem>
                // Indexing LazyPagingItems also signals to paging that this position was accessed;
                // a null placeholder returns before any group opens.
                val item = pagingItems[index] ?: return Unit
                val onClick = onItemClick as (SubjectItem) -> Unit

                composer.startReplaceGroup(-1215349202)
                var revealState = composer.rememberedValue()
                // Per-slot reveal flag starting false, driven by RevealEffect.
                if (revealState === Composer.Empty) {
                    revealState = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(revealState)
                }
                val isRevealed = revealState as MutableState<Boolean>
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1215346274)
                var effect = composer.rememberedValue()
                if (effect === Composer.Empty) {
                    effect = RevealEffect(isRevealed, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                Effects.launchedEffect(composer, effect, Unit)

                val visible = isRevealed.value
                // Stagger the entrance animation within groups of 9 items
                val delay = index % 9 * 50
                val enter = fadeIn(tween<Float>(300, delay))
                val slideSpec = tween<IntOffset>(300, delay)
                composer.startReplaceGroup(-1215335242)
                var initialOffset = composer.rememberedValue()
                if (initialOffset === Composer.Empty) {
                    // Remembered once, as in kind 1, so slideInVertically keeps the same offset
                    // function across recompositions.
                    initialOffset = Lambda1Dispatch(25)
                    composer.updateRememberedValue(initialOffset)
                }
                composer.endReplaceGroup()
                // Unlike kind 1, there is no ad mapping here: the slot index is the paging index
                // itself.
                AnimatedComposables.animatedVisibility(
                    visible,
                    null,
                    enter + slideInVertically(slideSpec, initialOffset as (Int) -> Int),
                    null,
                    null,
                    ComposableLambdas.remember(
                        -1982974108,
                        SubjectItemVisibility(1, onClick, item),
                        composer
                    ),
                    composer,
                    196608,
                    26
                )
                return Unit
            }

            else -> {
                val itemIndex = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = (if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(itemIndex)) 32 else 16)
                } else changed) and 0x91

                if (dirty == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Plain indexing requires itemIndex to lie within the list; unlike kind 1,
                    // there is no getOrNull fallback.
                    val item = (dataSource as List<*>)[itemIndex] as SubjectItem
                    composer.startReplaceGroup(553482317)
                    val onClick = onItemClick as (SubjectItem) -> Unit
                    // Both checks run because of the bitwise or, and the action is rebuilt when
                    // either the callback or the item instance changes.
                    val inputsChanged = composer.changedInstance(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (inputsChanged || action === Composer.Empty) {
                        action = ItemClickAction(2, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()

                    // The card gets the item and the remembered click action.
                    SubjectCard(item, action as () -> Unit, null, 0f, composer, 0, 12)
                }
                return Unit
            }
        }
    }
}
