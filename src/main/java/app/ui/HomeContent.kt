/*
 * Holds Compose bodies for several screens in one three-argument callable. The kind, fixed by the
 * chosen constructor, selects the branch that invoke runs. p2 is always the Composer and p3 the
 * changed bitmask, and most branches also cast p1 to their own input. The five stored fields carry
 * different things per kind, so each branch casts them to the types its constructor supplied.
 * Content lambdas are kept in remembered slots and rebuilt only when their checked inputs change,
 * or never when no inputs are checked.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import node.NodeOps
import androidx.compose.ui.semantics.semantics
import material.DropdownMenuBoxScope
import material.MenuAnchorPointerInput
import material.MenuAnchorSemantics
import material.MenuAnchorToggle
import material.VectorIcon
import androidx.compose.ui.text.style.TextAlign
import material.StyledText
import material.Chips
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.content.ListContentLambda
import app.detail.DetailState
import app.detail.SeasonLabel
import app.detail.SerializerLambda
import app.detail.SubjectViewModel
import app.home.ErrorState
import app.home.HomeResult
import app.home.HomeUiState
import app.home.HomeViewModel
import app.home.SuccessState
import app.menu.MenuStateLambda
import app.theme.AppColors
import com.ralneza.muvix.data.remote.dto.SeasonResource
import com.ralneza.muvix.data.remote.dto.SubjectItem
import graphics.ColorValues
import androidx.compose.animation.slideInVertically
import runtime.Updater
import icons.AppIcons
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import bridge.ComposableLambdas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import layout.ColumnLayout
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.focus.focusRequester
import lazy.LazyList

// Composable lambda bodies for the watch history, detail, season picker and home screens, selected by [kind].
class HomeContent private constructor(
	val kind: Int,
	val data: Any?,
	val callback: Any?,
	val owner: Any?,
	val items: Any?,
) : (Any?, Any?, Any?) -> Any {

	/**
	 * Each constructor fixes kind: this one 3, the String/List one 1, the HomeViewModel one 5 and
	 * the PaddingValues one 0. Any kind outside 0 to 4, including 5, runs the home-state branch.
	 */
	constructor(owner: State<Any?>, data: State<Any?>, items: SubjectViewModel, callback: (Any?) -> Any?) : this(3, data, callback, owner, items)

	/**
	 * Kind is passed in directly, and this is the only constructor that yields kinds 2 and 4. Each
	 * field must have the type that kind's branch casts it to, or invoke throws
	 * ClassCastException.
	 */
	constructor(owner: State<Any?>, data: Any?, callback: Any?, items: Any?, kind: Int) : this(kind, data, callback, owner, items)

	/**
	 * Feeds kind 1: data is the text, owner the no-argument click handler, items the entries and
	 * callback the per-entry handler, matching that branch's casts.
	 */
	constructor(data: String, owner: () -> Any?, items: List<*>, callback: (Any?) -> Any?) : this(1, data, callback, owner, items)

	/**
	 * Feeds the home-state branch: data is the view model used for retry, and owner and items are
	 * the two State holders checked for the success content.
	 */
	constructor(data: HomeViewModel, callback: (Any?) -> Any?, owner: State<Any?>, items: State<Any?>) : this(5, data, callback, owner, items)

	/**
	 * Feeds kind 0: data is the screen padding, owner the State passed to NavContent, and items
	 * the view model whose identity is checked for that content.
	 */
	constructor(data: PaddingValues, owner: State<Any?>, callback: (Any?) -> Any?, items: WatchHistoryViewModel) : this(0, data, callback, owner, items)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		when (kind) {
			0 -> {
				// p1 is the emptiness flag, which picks between the message column and the history
				// list below.
				val isEmpty = p1 as Boolean
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// When the values 2 and 4 of changed are both clear, the composer compares the
				// flag itself: 4 marks it changed, 2 unchanged. For example, changed 16 with an
				// unchanged flag gives 18, which may skip, while changed 0 gives 2 and the body
				// runs.
				val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(isEmpty)) 4 else 2) else changed
				// 0x13 keeps bits 1, 2 and 16, and 18 means bits 2 and 16 are set with bit 1 clear.
				// Only then, and only if skipping is also true, does skipToGroupEnd() run in place
				// of the body.
				if ((dirty and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = Modifier
					val padding = data as PaddingValues
					// The two paths open replace groups with different keys, so switching between
					// empty and non-empty replaces the content instead of updating it.
					if (isEmpty) {
						composer.startReplaceGroup(2031506616)
						val columnModifier = Paddings.padding(Sizes.fillMaxSize, padding)
						val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
						val compoundKeyHash = composer.compoundKeyHash
						val localMap = composer.currentCompositionLocalMap
						val materialized = Modifiers.materializeModifier(composer, columnModifier)
						val factory = NodeOps.nodeFactory
						// Emits the column node holding the empty-history message
						composer.startReusableNode()
						// inserting picks between emitting the node through the factory and calling
						// useNode().
						if (composer.inserting) {
							composer.createNode(factory)
						} else {
							composer.useNode()
						}
						Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
						Updater.set(composer, NodeOps.setLocals, localMap)
						val setKeyHash = NodeOps.setCompositeKeyHash
						// The key hash is written for a newly created node, or when the remembered
						// value differs from the current hash.
						if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
							Updater.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
						}
						Updater.set(composer, NodeOps.setModifier, materialized)
						// The icon has size 64 and uses the icon tint at half alpha, followed by a
						// spacer of height 16 before the title.
						VectorIcon.icon(AppIcons.history(), null, Sizes.size(modifier, 64), ColorValues.withAlpha(AppColors.iconTint, 0.5f), composer, 3504, 0)
						Spacers.spacer(composer, Sizes.height(modifier, 16))
						val colorScheme = LocalColorScheme
						val textColor = composer.consume(colorScheme).onSurfaceVariant.value.toLong()
						val textAlign = TextAlign.Center
						val typography = LocalTypography
						StyledText.text("No watch history yet.", null, textColor, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, composer.consume(typography).bodyLarge, composer, 6, 0, 65018)
						Spacers.spacer(composer, Sizes.height(modifier, 4))
						StyledText.text("Your recently watched content will appear here.", null, ColorValues.withAlpha(composer.consume(colorScheme).onSurfaceVariant.value.toLong(), 0.6f), 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).bodySmall, composer, 6, 0, 65530)
						// endNode() pairs with startReusableNode() and endReplaceGroup() with
						// startReplaceGroup(2031506616), so the open calls stay balanced.
						composer.endNode()
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(2032832238)
						val listModifier = Paddings.padding(modifier, padding)
						val contentPadding = Paddings.paddingValues(0.0f, 0.0f, 80, 7)
						composer.startReplaceGroup(-1458440071)
						val state = owner as State<Any?>
						val onItemClick = callback as (Any?) -> Any?
						val viewModel = items as WatchHistoryViewModel
						// The list content is rebuilt whenever any of the three checks returns true
						// or the slot still holds the sentinel Composer.Empty. Otherwise the value
						// rememberedValue() returned is reused.
						val invalid = composer.changed(state) or composer.changed(onItemClick) or composer.changedInstance(viewModel)
						var content = composer.rememberedValue()
						if (invalid || content == Composer.Empty) {
							content = NavContent(state, onItemClick, viewModel, 0)
							composer.updateRememberedValue(content)
						}
						composer.endReplaceGroup()
						LazyList.column(listModifier, null, contentPadding, null, null, null, false, content as (Any?) -> Any?, composer, 384, 250)
						composer.endReplaceGroup()
					}
				}
			}

			1 -> {
				// Kind 1 takes the padding as p1 and checks it the same way kind 0 checks its
				// flag.
				val padding = p1 as PaddingValues
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
				if ((dirty and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val listModifier = Paddings.padding(Sizes.fillMaxSize, padding)
					val alignment = Alignment.CenterHorizontally
					composer.startReplaceGroup(-788861410)
					val text = data as String
					val onClick = owner as () -> Any?
					val entries = items as List<*>
					val onEntryClick = callback as (Any?) -> Any?
					val invalid = composer.changed(text) or composer.changed(onClick) or composer.changedInstance(entries) or composer.changed(onEntryClick)
					var content = composer.rememberedValue()
					if (invalid || content == Composer.Empty) {
						val lambda = ListContentLambda(entries, text, onClick, onEntryClick, 1)
						composer.updateRememberedValue(lambda)
						content = lambda
					}
					composer.endReplaceGroup()
					// Unlike the other columns here, this one passes no content padding and does
					// pass the centered alignment.
					LazyList.column(listModifier, null, null, null, alignment, null, false, content as (Any?) -> Any?, composer, 196608, 222)
				}
			}

			2 -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// Kinds 2 and 3 ignore p1, so no changed check is folded in, and only the values 1
				// and 16 of changed decide skipping. For example, changed 16 may skip, while 17 or
				// 0 runs the body.
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val visible = DetailState.isVisible(owner as State<Any?>)
					// Fade and slide share one timing, 500 ms long after a 600 ms delay; kind 3
					// uses a 500 ms delay instead.
					val fade = fadeIn(tween(500, 600))
					val slideSpec = tween<IntOffset>(500, 600)
					composer.startReplaceGroup(-125369672)
					var offset = composer.rememberedValue()
					// The offset lambda is remembered with no keys, so it is created the first
					// time this slot is composed and reused afterwards.
					if (offset == Composer.Empty) {
						offset = SerializerLambda(0)
						composer.updateRememberedValue(offset)
					}
					composer.endReplaceGroup()
					val enter = fade.plus(slideInVertically(slideSpec, offset as (Int) -> Int))
					val viewModel = items as SubjectViewModel
					val subjects = data as ArrayList<*>
					val subject = callback as SubjectItem
					AnimatedComposables.animatedVisibility(
						visible, null, enter, null, null,
						ComposableLambdas.remember(-1257131695, AnimatedSectionContent(subjects, subject, viewModel, 7), composer), composer, 196992, 26,
					)
				}
			}

			// Kind 3 mirrors kind 2, but it reads the data State and the click handler that the
			// State/SubjectViewModel constructor stored, and it uses its own group and lambda
			// keys.
			3 -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val visible = DetailState.isVisible(owner as State<Any?>)
					val fade = fadeIn(tween(500, 500))
					val slideSpec = tween<IntOffset>(500, 500)
					composer.startReplaceGroup(-125324232)
					var offset = composer.rememberedValue()
					if (offset == Composer.Empty) {
						// SerializerLambda gets 1 here and 0 in kind 2, and each is remembered in
						// its own group.
						offset = SerializerLambda(1)
						composer.updateRememberedValue(offset)
					}
					composer.endReplaceGroup()
					val enter = fade.plus(slideInVertically(slideSpec, offset as (Int) -> Int))
					val viewModel = items as SubjectViewModel
					val dataState = data as State<Any?>
					val onClick = callback as (Any?) -> Any?
					AnimatedComposables.animatedVisibility(
						visible, null, enter, null, null,
						ComposableLambdas.remember(-1341941166, AnimatedSectionContent(dataState, viewModel, onClick, 8), composer), composer, 196992, 26,
					)
				}
			}

			4 -> {
				val scope = p1 as DropdownMenuBoxScope
				val composer = p2 as Composer
				var dirty = (p3 as Number).toInt()
				if ((dirty and 6) == 0) {
					// Bit value 8 of the flags chooses the comparison: clear uses changed
					// (equality), set uses changedInstance (identity). For example, flags 0 with
					// an unchanged scope give 2, so the body runs.
					dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
				}
				if ((dirty and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					composer.startReplaceGroup(-991036037)
					var onClick = composer.rememberedValue()
					val empty = Composer.Empty
					val expanded = owner as MutableState<Any?>
					// The click handler is remembered once with no keys and wraps the expanded
					// MutableState; the dismiss handler below does the same, built with 10 instead
					// of 9.
					if (onClick == empty) {
						onClick = MenuStateLambda(expanded, 9)
						composer.updateRememberedValue(onClick)
					}
					composer.endReplaceGroup()
					val season = data as SeasonResource
					val label = ComposableLambdas.remember(843721764, SeasonLabel(season, 0), composer)
					val modifier = Modifier
					val focusModifier = Modifier.focusRequester(scope.focusRequester)
					// One MenuAnchorToggle, built from the scope's anchor type, expanded-change
					// handler and expanded flag, is passed to both the pointer input and the
					// semantics.
					val anchorState = MenuAnchorToggle(scope.anchorTypeState, scope.onExpandedChange, scope.expanded)
					val anchorModifier = modifier.pointerInput(anchorState, MenuAnchorPointerInput(anchorState, null))
					Chips.filterChip(
						true, onClick as () -> Any?, label,
						focusModifier.then(anchorModifier.semantics(false, MenuAnchorSemantics(
							scope.expanded, scope.expandedDescription, scope.collapsedDescription, scope.toggleDescription,
							anchorState, scope.keyboardController,
						))),
						false, null, null, null, null, composer, 438, 4080,
					)
					// This cast requires the expanded MutableState to hold only a Boolean.
					val isExpanded = expanded.value as Boolean
					composer.startReplaceGroup(-991023332)
					var onDismiss = composer.rememberedValue()
					if (onDismiss == empty) {
						onDismiss = MenuStateLambda(expanded, 10)
						composer.updateRememberedValue(onDismiss)
					}
					composer.endReplaceGroup()
					val seasons = callback as ArrayList<*>
					val indexState = items as MutableIntState
					// The last flags are 6 plus the scope's dirty bits shifted left by 3 and
					// masked to 16, 32 and 64. For example, dirty 4 gives 38 and dirty 2 gives 22.
					scope.exposedDropdownMenu(
						isExpanded, onDismiss as () -> Any?, null, null, false, null, 0L, 0.0f, 0.0f,
						ComposableLambdas.remember(-1917975879, AnimatedSectionContent(seasons, indexState, expanded, 9), composer),
						composer, 48, 6 or ((dirty shl 3) and 0x70),
					)
				}
			}

			else -> {
				// The home branch takes the UI state as p1 and checks it like kind 4, by equality
				// or by identity depending on bit value 8.
				val state = p1 as HomeUiState
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				val dirty = if ((changed and 6) == 0) changed or (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) else changed
				if ((dirty and 0x13) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val empty = Composer.Empty
					// Loading shows a fill-size column whose content lambda is remembered once
					// with no keys, so no state data reaches it.
					if (state is HomeResult.Loading) {
						composer.startReplaceGroup(-222484257)
						val fillModifier = Sizes.fillMaxSize
						val contentPadding = Paddings.paddingValues(0.0f, 0.0f, 80, 7)
						composer.startReplaceGroup(-1531190945)
						var content = composer.rememberedValue()
						if (content == empty) {
							content = SerializerLambda(2)
							composer.updateRememberedValue(content)
						}
						composer.endReplaceGroup()
						LazyList.column(fillModifier, null, contentPadding, null, null, null, false, content as (Any?) -> Any?, composer, 100663686, 250)
						composer.endReplaceGroup()
					} else if (state is ErrorState) {
						composer.startReplaceGroup(-1531174905)
						composer.startReplaceGroup(-1531172439)
						val viewModel = data as HomeViewModel
						val invalid = composer.changedInstance(viewModel)
						var onRetry = composer.rememberedValue()
						// The bound reference to loadHomepage is created again only when the view
						// model instance changes, so otherwise the retry handler keeps one
						// identity.
						if (invalid || onRetry == empty) {
							val reference = viewModel::loadHomepage
							composer.updateRememberedValue(reference)
							onRetry = reference
						}
						composer.endReplaceGroup()
						FullScreenError.show(state.message, onRetry as () -> Any?, null, composer, 0, 4)
						composer.endReplaceGroup()
					} else if (state is SuccessState) {
						composer.startReplaceGroup(-221540121)
						val fillModifier = Sizes.fillMaxSize
						val contentPadding = Paddings.paddingValues(0.0f, 0.0f, 80, 7)
						composer.startReplaceGroup(-1531160644)
						val homepage = state.data
						val onItemClick = callback as (Any?) -> Any?
						val favoritesState = owner as State<Any?>
						val historyState = items as State<Any?>
						// The success content is rebuilt when the homepage data, the click handler
						// or either State holder compares unequal to the last recorded value.
						val invalid = composer.changed(homepage) or composer.changed(onItemClick) or composer.changed(favoritesState) or composer.changed(historyState)
						var content = composer.rememberedValue()
						if (invalid || content == empty) {
							val lambda = ListContentLambda(homepage, onItemClick, favoritesState, historyState, 2)
							composer.updateRememberedValue(lambda)
							content = lambda
						}
						composer.endReplaceGroup()
						LazyList.column(fillModifier, null, contentPadding, null, null, null, false, content as (Any?) -> Any?, composer, 390, 250)
						composer.endReplaceGroup()
					} else {
						// Each branch pairs its startReplaceGroup calls with endReplaceGroup calls.
						// This one closes its pair before throwing for an unhandled state type.
						composer.startReplaceGroup(-1531196084)
						composer.endReplaceGroup()
						throw NoWhenBranchMatchedException()
					}
				}
			}
		}
		// Every branch that does not throw, including the skip paths, returns Unit.
		return Unit
	}
}
