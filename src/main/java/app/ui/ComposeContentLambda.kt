/*
 * Implements one three-argument function type whose invoke chooses one of twelve composable bodies
 * by caseIndex: cases 0 to 10 and a default branch. Each body casts receiver to its scope type,
 * composer to Composer and changed to an Int. It then reads its inputs from the state and payload
 * fields, whose types differ per case. Most bodies first test the changed bits and comp.skipping
 * to decide whether to skip, while cases 7, 9 and the default always run. Callbacks are cached
 * with rememberedValue and updateRememberedValue inside replace groups, so they are rebuilt only
 * when their inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.content.ItemAction
import app.search.ComposableContent as ItemContent
import app.player.ComposableHolderTwo
import app.detail.DetailStateContent
import app.detail.LazyRowContent
import app.theme.Dimens
import app.home.NavigationIconContent
import app.navigation.NavigationItems
import app.player.LabelContent
import app.player2.AutoNextState
import app.player2.PlayerActions
import app.player2.PlayerScreen
import app.player2.PlayerViewModel
import app.theme.AppColors
import app.ui.composables.AppScreens
import app.ui.composables.ScreenComposables
import com.ralneza.muvix.MainActivity
import com.ralneza.muvix.R
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import material.Buttons
import material.NavigationBarItems
import material.StyledText
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import graphics.ColorValues
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import bridge.ComposableLambdas
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import layout.Sizes
import layout.Paddings
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import ui.StringResources

// Kumpulan badan lambda composable (receiver, Composer, changed) yang dipilih lewat caseIndex.
class ComposeContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 to 10 pick their own body, and any other value,
     * including a negative one, falls through to the player auto-next card.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Typed as Any? and cast per branch: a State in cases 0, 6, 8 and the default, MainActivity in
     * 1, NavHostController in 2, () -> Unit in 3, (Any?) -> Unit in 4 and 10, SubjectItem in 5 and
     * 7, and (SubjectItem) -> Unit in 9. A value of the wrong type fails with ClassCastException
     * when that branch runs.
     */
    @JvmField
    val state: Any?

    @JvmField
    val payload: Any?

    constructor(state: State<Any?>, payload: Any?, caseIndex: Int) {
        // Both constructors store the same three fields. This one requires state to be a State,
        // which suits the branches that read a State.
        this.caseIndex = caseIndex
        this.state = state
        // payload is also cast per branch: SearchPanels in 0, NavHostController in 1, a nullable
        // NavDestination in 2, String in 3, List in 4, LazyListState in 5, SubjectItem in 6,
        // DetailResponse in 7 and 8, Favorite in 9, HomepageResponse in 10 and PlayerViewModel in
        // the default.
        this.payload = payload
    }

    /**
     * Takes payload first and leaves state untyped, so it serves branches whose state is a
     * callback, an activity, a controller or an item.
     */
    constructor(payload: Any?, state: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.state = state
    }

    /**
     * Every branch returns Unit. changed must be a Number, and its low bits carry the change flags
     * that the skip checks below test.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (this.caseIndex) {
            0 -> {
                val scope = receiver as RowScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                // The body runs unless the 0x11 bits of changed equal exactly 0x10 and
                // comp.skipping is true. For example, changed 0x10 may end in
                // comp.skipToGroupEnd(), while 0x00 or 0x11 always run the body.
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // The state's value must be a non-null List, because the cast to List<*>
                    // throws on null. An empty list renders nothing at all.
                    val suggestions = (this.state as State<Any?>).value as List<*>
                    if (suggestions.isNotEmpty()) {
                        // The replace group wraps only the remembered click action, so that slot
                        // exists only while the list is non-empty.
                        comp.startReplaceGroup(-1458502039)
                        // comp.changedInstance compares panels by identity, not by equality.
                        val panels = this.payload as SearchPanels
                        val changedLoc0 = comp.changedInstance(panels)
                        var oldLoc0: Any? = comp.rememberedValue()
                        // The cached PanelAction is reused until panels changes, or until the slot
                        // still holds the Composer.Empty sentinel.
                        if (changedLoc0 || oldLoc0 === Composer.Empty) {
                            oldLoc0 = PanelAction(panels, 0)
                            comp.updateRememberedValue(oldLoc0)
                        }
                        val it = oldLoc0 as () -> Unit
                        comp.endReplaceGroup()
                        // The cached PanelAction is passed as onClick, and
                        // TopBarContent.actionIcon supplies the button content.
                        Buttons.textButton(it, null, false, null, null, null, TopBarContent.actionIcon, comp, 0x30000000, 510)
                    }
                }
                Unit
            }
            1 -> {
                val padding = receiver as PaddingValues
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                // When bits 0x06 are unset, one of them is filled from comp.changed(padding). For
                // example, changed 0 becomes 0x04 if comp.changed is true and 0x02 if it is false.
                val ch2 = if (ch and 0x06 == 0) ch or (if (comp.changed(padding)) 0x04 else 0x02) else ch
                // Only a result of exactly 0x12 allows comp.skipToGroupEnd(). For example, 0x10
                // with comp.changed false gives 0x12, but 0x04 never does.
                if ((ch2 and 0x13 == 0x12) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // state must be the MainActivity. Its analytics and systemPreferences are read
                    // again on every run of this body and passed on together with the controller
                    // and padding.
                    val activity = this.state as MainActivity
                    val analytics = activity.analytics
                    val systemPreferences = activity.systemPreferences
                    // (ch2 shl 0x03) and 0x70 moves the padding's change bits up three places,
                    // into the slot of the second argument, where padding sits. For example, ch2
                    // 0x04 becomes 0x20 and 0x02 becomes 0x10, and the mask drops every other bit.
                    AppScreens.mainContent(
                        this.payload as NavHostController,
                        padding,
                        analytics,
                        systemPreferences,
                        comp,
                        (ch2 shl 0x03) and 0x70,
                    )
                }
                Unit
            }
            2 -> {
                val rowScope = receiver as RowScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                // Uses the same fill-in as case 1, but takes it from comp.changed(rowScope), and
                // the same exact-0x12 skip test follows.
                val ch2 = if (ch and 0x06 == 0) ch or (if (comp.changed(rowScope)) 0x04 else 0x02) else ch
                if ((ch2 and 0x13 == 0x12) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Emits one navigation bar item per entry of NavigationItems.items, in list
                    // order. An empty list leaves the row empty.
                    val items = NavigationItems.items
                    var index = 0
                    val itemCount = items.size
                    while (index < itemCount) {
                        val item = items[index]
                        // payload is read on each pass. A null destination leaves every item
                        // unselected.
                        val destination = this.payload as NavDestination?
                        val selected = if (destination != null) {
                            // An item is selected if any destination in destination.hierarchy has
                            // a route equal to its route. Under Kotlin ==, two null values also
                            // count as a match.
                            val matches = destination.hierarchy.any { node ->
                                val routeLabel = node.route
                                // The item's route is cast to String? before it is compared with
                                // the node's route.
                                val expected = item.destination.route as String?
                                routeLabel == expected
                            }
                            matches
                        } else {
                            false
                        }
                        val accent = AppColors.accent
                        val accentContainer = AppColors.accentContainer
                        val textSecondary = AppColors.textSecondary
                        val transparent = ColorValues.transparent
                        // palette comes from the current LocalColorScheme and only fills the
                        // fallbacks below. accent serves both selected icon and text,
                        // textSecondary both unselected slots, and transparent both disabled
                        // slots.
                        val palette = NavigationBarItems.defaultColors(comp.consume(LocalColorScheme))
                        // 16L = warna "unspecified": pakai warna bawaan tema.
                        val resolved = NavigationBarItemColors(
                            if (accent != 16L) Color(accent.toULong()) else palette.selectedIconColor,
                            if (accent != 16L) Color(accent.toULong()) else palette.selectedTextColor,
                            if (accentContainer != 16L) Color(accentContainer.toULong()) else palette.selectedIndicatorColor,
                            if (textSecondary != 16L) Color(textSecondary.toULong()) else palette.unselectedIconColor,
                            if (textSecondary != 16L) Color(textSecondary.toULong()) else palette.unselectedTextColor,
                            if (transparent != 16L) Color(transparent.toULong()) else palette.disabledIconColor,
                            if (transparent != 16L) Color(transparent.toULong()) else palette.disabledTextColor,
                        )
                        // This group uses the same key on every pass of the loop and caches one
                        // click action per item. The action is rebuilt when the controller
                        // instance or the item changes.
                        comp.startReplaceGroup(-1532168586)
                        val controller = this.state as NavHostController
                        val changedLoc1 = comp.changedInstance(controller) or comp.changed(item)
                        var oldLoc1: Any? = comp.rememberedValue()
                        if (changedLoc1 || oldLoc1 === Composer.Empty) {
                            // ItemAction(controller, item, 5) becomes the onClick for this item.
                            oldLoc1 = ItemAction(controller, item, 5)
                            comp.updateRememberedValue(oldLoc1)
                        }
                        val onClick = oldLoc1 as () -> Unit
                        comp.endReplaceGroup()
                        // (ch2 and 0xE) keeps only the rowScope change bits for the first argument
                        // and then ors in a fixed value. The label and icon are wrapped by
                        // ComposableLambdas.remember under fixed keys, and the label is built from
                        // selected and item.
                        NavigationBarItems.item(
                            rowScope,
                            selected,
                            onClick,
                            ComposableLambdas.remember(745133646, LabelContent(selected, item), comp),
                            null,
                            false,
                            ComposableLambdas.remember(232615275, NavigationIconContent(item, 1), comp),
                            false,
                            resolved,
                            comp,
                            (ch2 and 0xE) or 0x180C00,
                        )
                        index++
                    }
                }
                Unit
            }
            3 -> {
                val itemScope = receiver as LazyItemScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Spacer heights run spacingExtraLarge, spacingMedium, spacingSmall and then
                    // spacingLarge before the button.
                    Spacers.spacer(comp, Sizes.height(modifier, Dimens.spacingExtraLarge))
                    val typography = LocalTypography
                    // A fixed symbol comes first, styled with displayMedium from LocalTypography.
                    StyledText.text("\u26a0\ufe0f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, comp.consume(typography).displayMedium, comp, 0x06, 0, 0xFFFE)
                    Spacers.spacer(comp, Sizes.height(modifier, Dimens.spacingMedium))
                    val emptyStyle = comp.consume(typography).titleMedium
                    val horizontal = Dimens.spacingLarge
                    val horizontalPadding = Paddings.padding(modifier, horizontal, 0f, 2)
                    val centered = TextAlign.Center
                    // payload must be a String. It is centered and padded with Paddings.padding,
                    // using spacingLarge as its first size.
                    StyledText.text(this.payload as String, horizontalPadding, 0L, 0L, null, 0L, centered, 0L, 0, false, 0, 0, emptyStyle, comp, 0x30, 0, 0xFDFC)
                    Spacers.spacer(comp, Sizes.height(modifier, Dimens.spacingSmall))
                    val retryLabel = StringResources.stringResource(R.string.action_retry, comp)
                    val retryStyle = comp.consume(typography).bodyMedium
                    val colorScheme = LocalColorScheme
                    // The retry label's color is the scheme's onSurfaceVariant, passed as its raw
                    // value converted to Long.
                    val retryColor = comp.consume(colorScheme).onSurfaceVariant.value.toLong()
                    StyledText.text(retryLabel, Paddings.padding(modifier, horizontal, 0f, 2), retryColor, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, retryStyle, comp, 0x30, 0, 0xFDF8)
                    // This spacer reuses spacingLarge, the value held in horizontal above.
                    Spacers.spacer(comp, Sizes.height(modifier, horizontal))
                    val buttonColors = Buttons.buttonColors(comp.consume(colorScheme).primary.value.toLong(), comp)
                    val buttonContent = ComposableHolderTwo.retryLabelComposable
                    // state must be a () -> Unit and goes straight to the button, with no
                    // remembered wrapper. buttonColors takes the scheme's primary color.
                    Buttons.button(this.state as () -> Unit, null, false, null, buttonColors, null, null, null, buttonContent, comp, 0x30000000, 0x1EE)
                }
                Unit
            }
            // Shows the items in payload in one row, with spacingMedium content padding and
            // itemSpacing gaps between items.
            4 -> {
                val itemScope = receiver as LazyItemScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val contentPadding = Paddings.paddingValues(Dimens.spacingMedium, 2)
                    val arrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp)
                    comp.startReplaceGroup(-2035583857)
                    val items = this.payload as List<*>
                    val changedLoc2 = comp.changedInstance(items)
                    val onClick = this.state as (Any?) -> Unit
                    // The row content is rebuilt when the items list is a different instance or
                    // when onClick is no longer equal to the previous one.
                    val changedClick = changedLoc2 or comp.changed(onClick)
                    var oldLoc2: Any? = comp.rememberedValue()
                    if (changedClick || oldLoc2 === Composer.Empty) {
                        // LazyRowContent(items, onClick, 0) is the content lambda handed to
                        // ScreenComposables.itemRow.
                        oldLoc2 = LazyRowContent(items, onClick, 0)
                        comp.updateRememberedValue(oldLoc2)
                    }
                    val rowContent = oldLoc2 as (Any?) -> Unit
                    comp.endReplaceGroup()
                    ScreenComposables.itemRow(
                        null,
                        null,
                        contentPadding,
                        arrangement,
                        null,
                        null,
                        false,
                        rowContent,
                        comp,
                        0x6180,
                        0xEB,
                    )
                }
                Unit
            }
            5 -> {
                val itemScope = receiver as LazyItemScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val listState = this.payload as LazyListState
                    // progress is the first item's scroll offset while index 0 is the first
                    // visible item, and 0 once that item scrolls off. For example, index 0 with
                    // offset 120 gives 120f, while index 1 with offset 40 gives 0f.
                    val progress = if (listState.firstVisibleItemIndex == 0) listState.firstVisibleItemScrollOffset.toFloat() else 0f
                    val item = this.state as SubjectItem
                    // The stills URL is used first. The cover URL is used only when stills or its
                    // url is null, and coverUrl is null when both are missing.
                    val coverUrl = item.stills?.url ?: item.cover?.url
                    ScreenComposables.backdropHeader(coverUrl, item.title, progress, comp, 0x00)
                }
                Unit
            }
            6 -> {
                val itemScope = receiver as LazyItemScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // DetailStateContent.isVisible decides from the state whether the block is
                    // shown. The block enters with a 300 ms fade plus a vertical slide of the same
                    // length.
                    val shouldAnimate = DetailStateContent.isVisible(this.state as State<Any?>)
                    val enter = fadeIn(tween(300))
                    val slideSpec = tween<IntOffset>(300)
                    comp.startReplaceGroup(-125522056)
                    var offsetLoc: Any? = comp.rememberedValue()
                    // The offset function is remembered with no key, so it is created once, while
                    // the slot holds Composer.Empty, and kept from then on.
                    if (offsetLoc === Composer.Empty) {
                        offsetLoc = Lambda1Dispatch(0x1A)
                        comp.updateRememberedValue(offsetLoc)
                    }
                    val offset = offsetLoc as (Int) -> Int
                    comp.endReplaceGroup()
                    // The content is ItemContent built from payload as a SubjectItem, remembered
                    // under a fixed key.
                    AnimatedComposables.animatedVisibility(
                        shouldAnimate,
                        null,
                        enter.plus(slideInVertically(slideSpec, offset)),
                        null,
                        null,
                        ComposableLambdas.remember(24834486, ItemContent(this.payload as SubjectItem, 1), comp),
                        comp,
                        196992,
                        0x1A,
                    )
                }
                Unit
            }
            // Like case 9 and the default, this branch has no skip check and runs on every call.
            7 -> {
                val anim = receiver as AnimatedVisibilityScope
                val comp = composer as Composer
                @Suppress("UNUSED_VARIABLE") val ch = (changed as Number).toInt()
                val detailResponse = this.payload as DetailResponse
                // The text falls back from the response's metadata description to the item's
                // description and then to an empty string, so it is never null.
                val description = detailResponse.metadata?.description ?: (this.state as SubjectItem).description ?: ""
                val modifier = Paddings.padding(Modifier, Dimens.spacingMedium)
                ScreenComposables.descriptionText(description, modifier, comp, 0x30)
                Unit
            }
            8 -> {
                val lazyRowScope = receiver as LazyItemScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Works like case 6, but the fade and the slide each last 500 ms and start
                    // after a 450 ms delay. The content is ItemContent built from payload as a
                    // DetailResponse.
                    val shouldAnimate = DetailStateContent.isVisible(this.state as State<Any?>)
                    val enter = fadeIn(tween(500, 450))
                    val slideSpec = tween<IntOffset>(500, 450)
                    comp.startReplaceGroup(-125398024)
                    var offsetLoc: Any? = comp.rememberedValue()
                    // As in case 6, this offset function has no key and is made only once.
                    if (offsetLoc === Composer.Empty) {
                        offsetLoc = Lambda1Dispatch(0x1D)
                        comp.updateRememberedValue(offsetLoc)
                    }
                    val offset = offsetLoc as (Int) -> Int
                    comp.endReplaceGroup()
                    AnimatedComposables.animatedVisibility(
                        shouldAnimate,
                        null,
                        enter.plus(slideInVertically(slideSpec, offset)),
                        null,
                        null,
                        ComposableLambdas.remember(-2102360102, ItemContent(this.payload as DetailResponse, 2), comp),
                        comp,
                        196992,
                        0x1A,
                    )
                }
                Unit
            }
            9 -> {
                val anim = receiver as AnimatedVisibilityScope
                val comp = composer as Composer
                @Suppress("UNUSED_VARIABLE") val ch = (changed as Number).toInt()
                // favorite.data is the item the card shows.
                val favorite = this.payload as Favorite
                val item = favorite.data
                comp.startReplaceGroup(1334371396)
                val onItemClick = this.state as (SubjectItem) -> Unit
                // comp.changed compares by equality, so the click action is rebuilt when
                // onItemClick or favorite is no longer equal to its previous value.
                val changedLoc3 = comp.changed(onItemClick) or comp.changed(favorite)
                var oldLoc3: Any? = comp.rememberedValue()
                if (changedLoc3 || oldLoc3 === Composer.Empty) {
                    // Lambda0Dispatch(onItemClick, favorite, 3) becomes the card's onClick.
                    oldLoc3 = Lambda0Dispatch(onItemClick, favorite, 3)
                    comp.updateRememberedValue(oldLoc3)
                }
                val onClick = oldLoc3 as () -> Unit
                comp.endReplaceGroup()
                AppScreens.subjectCard(item, onClick, null, 0f, comp, 0x00, 12)
                Unit
            }
            10 -> {
                val lazyRowScope = receiver as LazyItemScope
                val comp = composer as Composer
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val response = this.payload as HomepageResponse
                    // The payload's bannerItems and the state callback go straight to the
                    // carousel, with no remembered wrapper.
                    val banners = response.bannerItems
                    val callback = this.state as (Any?) -> Unit
                    ScreenComposables.bannerCarousel(banners, callback, comp, 0x00)
                }
                Unit
            }
            else -> {
                val anim = receiver as AnimatedVisibilityScope
                val comp = composer as Composer
                @Suppress("UNUSED_VARIABLE") val ch = (changed as Number).toInt()
                // The state's value may be null, and a null AutoNextState is passed on to the card
                // as it is.
                val state = (this.state as State<Any?>).value as AutoNextState?
                comp.startReplaceGroup(-1105419696)
                val viewModel = this.payload as PlayerViewModel
                val changedLoc4 = comp.changedInstance(viewModel)
                var oldLoc4: Any? = comp.rememberedValue()
                // Play and cancel are cached separately, each under its own comp.startReplaceGroup
                // key. Both are rebuilt only when viewModel changes.
                if (changedLoc4 || oldLoc4 === Composer.Empty) {
                    oldLoc4 = PlayerActions(viewModel, 1)
                    comp.updateRememberedValue(oldLoc4)
                }
                val onPlay = oldLoc4 as () -> Unit
                comp.endReplaceGroup()
                comp.startReplaceGroup(-1105417777)
                val changedLoc5 = comp.changedInstance(viewModel)
                var oldLoc5: Any? = comp.rememberedValue()
                if (changedLoc5 || oldLoc5 === Composer.Empty) {
                    oldLoc5 = PlayerActions(viewModel, 2)
                    comp.updateRememberedValue(oldLoc5)
                }
                val onCancel = oldLoc5 as () -> Unit
                comp.endReplaceGroup()
                // The 24 padding is applied first, and the navigation bar insets are added on top
                // of it.
                val padding = Paddings.padding(Modifier, 24f).navigationBarsPadding()
                PlayerScreen.autoNextCard(state, onPlay, onCancel, padding, comp, 0)
                Unit
            }
        }
    }
}
