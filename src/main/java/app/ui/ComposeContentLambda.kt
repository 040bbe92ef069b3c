package app.ui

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

// Kumpulan badan lambda composable (receiver, Composer, changed) yang dipilih lewat caseIndex.
class ComposeContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects which branch of invoke runs. Values 0 to 10 have their own branch, and any other
     * value, including a negative one, falls to the else branch.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    val state: Any?

    @JvmField
    val payload: Any?

    constructor(state: S.Y_2, payload: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.payload = payload
    }

    /**
     * This stores the same fields as the first constructor, but takes payload before state.
     * Callers must use this argument order.
     */
    constructor(payload: Any?, state: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.state = state
    }

    /**
     * Each branch casts receiver, state and payload to its own types. Building this object with a
     * caseIndex that does not match those types throws ClassCastException on first invoke.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (this.caseIndex) {
            0 -> {
                val scope = receiver as y.c0_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                // The body runs unless the 0x11 bits of changed equal exactly 0x10 and comp.B() is
                // true. For example, changed 0x10 may end in comp.P(), while 0x00 or 0x11 always
                // run the body.
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    val suggestions = (this.state as S.Y_2).value as List<*>
                    // With an empty suggestion list, nothing is emitted and no click lambda is
                    // cached.
                    if (suggestions.isNotEmpty()) {
                        comp.U(-1458502039)
                        val panels = this.payload as SearchPanels
                        val changedLoc0 = comp.h(panels)
                        var oldLoc0: Any? = comp.K()
                        // The cached PanelAction is reused until panels changes, or until the slot
                        // still holds the S.l_2.a sentinel.
                        if (changedLoc0 || oldLoc0 === S.l_2.a) {
                            oldLoc0 = PanelAction(panels, 0)
                            comp.e0(oldLoc0)
                        }
                        val it = oldLoc0 as () -> Unit
                        comp.p(false)
                        P.l1_2.j(it, null, false, null, null, null, TopBarContent.actionIcon, comp, 0x30000000, 510)
                    }
                }
                Unit
            }
            1 -> {
                val padding = receiver as y.V_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                // When bits 0x06 are unset, one of them is filled from comp.f(padding). For
                // example, changed 0 becomes 0x04 if comp.f is true and 0x02 if it is false.
                val ch2 = if (ch and 0x06 == 0) ch or (if (comp.f(padding)) 0x04 else 0x02) else ch
                // Only a result of exactly 0x12 allows comp.P(). For example, 0x10 with comp.f
                // false gives 0x12, but 0x04 never does.
                if ((ch2 and 0x13 == 0x12) && comp.B()) {
                    comp.P()
                } else {
                    val activity = this.state as MainActivity
                    val analytics = activity.analytics
                    val systemPreferences = activity.systemPreferences
                    // The flags are shifted left by 3 and masked to 0x70, moving the padding bits
                    // up one slot. For example, 0x04 becomes 0x20 and 0x02 becomes 0x10.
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
                val rowScope = receiver as y.c0_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                val ch2 = if (ch and 0x06 == 0) ch or (if (comp.f(rowScope)) 0x04 else 0x02) else ch
                if ((ch2 and 0x13 == 0x12) && comp.B()) {
                    comp.P()
                } else {
                    // Every navigation item is emitted on each run; the index loop walks the list
                    // in order.
                    val items = NavigationItems.items
                    var index = 0
                    val itemCount = items.size
                    while (index < itemCount) {
                        val item = items[index]
                        // A null destination leaves every item unselected.
                        val destination = this.payload as NavDestination?
                        val selected = if (destination != null) {
                            // An item is selected if any destination in destination.hierarchy has
                            // a route equal to its route. Under Kotlin ==, two null values also
                            // count as a match.
                            val matches = destination.hierarchy.any { node ->
                                val routeLabel = node.route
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
                        val transparent = l0.u_2.i
                        val palette = P.l1_2.p(comp.k(P.b0_2.a) as P.Z_2)
                        // 16L = warna "unspecified": pakai warna bawaan tema.
                        val resolved = P.Q1_2(
                            if (accent != 16L) accent else palette.a,
                            if (accent != 16L) accent else palette.b,
                            if (accentContainer != 16L) accentContainer else palette.c,
                            if (textSecondary != 16L) textSecondary else palette.d,
                            if (textSecondary != 16L) textSecondary else palette.e,
                            if (transparent != 16L) transparent else palette.f,
                            if (transparent != 16L) transparent else palette.g,
                        )
                        // The click lambda is cached per item and rebuilt only when controller or
                        // item changes.
                        comp.U(-1532168586)
                        val controller = this.state as NavHostController
                        val changedLoc1 = comp.h(controller) or comp.f(item)
                        var oldLoc1: Any? = comp.K()
                        if (changedLoc1 || oldLoc1 === S.l_2.a) {
                            oldLoc1 = ItemAction(controller, item, 5)
                            comp.e0(oldLoc1)
                        }
                        val onClick = oldLoc1 as () -> Unit
                        comp.p(false)
                        P.a2_2.b(
                            rowScope,
                            selected,
                            onClick,
                            a0.f_2.b(745133646, LabelContent(selected, item), comp),
                            null,
                            false,
                            a0.f_2.b(232615275, NavigationIconContent(item, 1), comp),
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
                val itemScope = receiver as z.b_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    val modifier = e0.n_2.b
                    // The column is laid out as a warning sign, the payload message, the retry
                    // label, then a button that calls state.
                    y.b_2.a(comp, androidx.compose.foundation.layout.c_2.f(modifier, Dimens.spacingExtraLarge))
                    val typography = P.c4.a
                    P.X3.b("\u26a0\ufe0f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (comp.k(typography) as P.b4_2).b, comp, 0x06, 0, 0xFFFE)
                    y.b_2.a(comp, androidx.compose.foundation.layout.c_2.f(modifier, Dimens.spacingMedium))
                    val emptyStyle = (comp.k(typography) as P.b4_2).h
                    val horizontal = Dimens.spacingLarge
                    val horizontalPadding = androidx.compose.foundation.layout.a_2.k(modifier, horizontal, 0f, 2)
                    val centered = X0.g_2(3)
                    // Payload must be the message String here, and state the retry () -> Unit.
                    P.X3.b(this.payload as String, horizontalPadding, 0L, 0L, null, 0L, centered, 0L, 0, false, 0, 0, emptyStyle, comp, 0x30, 0, 0xFDFC)
                    y.b_2.a(comp, androidx.compose.foundation.layout.c_2.f(modifier, Dimens.spacingSmall))
                    val retryLabel = x3.a_2.B(R.string.action_retry, comp)
                    val retryStyle = (comp.k(typography) as P.b4_2).k
                    val colorScheme = P.b0_2.a
                    val retryColor = (comp.k(colorScheme) as P.Z_2).s
                    P.X3.b(retryLabel, androidx.compose.foundation.layout.a_2.k(modifier, horizontal, 0f, 2), retryColor, 0L, null, 0L, X0.g_2(3), 0L, 0, false, 0, 0, retryStyle, comp, 0x30, 0, 0xFDF8)
                    y.b_2.a(comp, androidx.compose.foundation.layout.c_2.f(modifier, horizontal))
                    val buttonColors = P.x_2.a((comp.k(colorScheme) as P.Z_2).a, comp)
                    val buttonContent = ComposableHolderTwo.bottomBarComposable
                    P.l1_2.b(this.state as () -> Unit, null, false, null, buttonColors, null, null, null, buttonContent, comp, 0x30000000, 0x1EE)
                }
                Unit
            }
            4 -> {
                val itemScope = receiver as z.b_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    // The row lambda is cached and rebuilt only when the items list or the onClick
                    // reference changes.
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(Dimens.spacingMedium, 2)
                    val arrangement = y.j.g(Dimens.itemSpacing)
                    comp.U(-2035583857)
                    val items = this.payload as List<*>
                    val changedLoc2 = comp.h(items)
                    val onClick = this.state as (Any?) -> Unit
                    val changedClick = changedLoc2 or comp.f(onClick)
                    var oldLoc2: Any? = comp.K()
                    if (changedClick || oldLoc2 === S.l_2.a) {
                        oldLoc2 = LazyRowContent(items, onClick, 0)
                        comp.e0(oldLoc2)
                    }
                    val rowContent = oldLoc2 as (Any?) -> Unit
                    comp.p(false)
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
                val itemScope = receiver as z.b_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    val listState = this.payload as z.r_2
                    // Progress takes the value of d.c.g() only while d.b.g() is 0. For example, 0
                    // and 120 give 120f, and any nonzero first value gives 0f.
                    val progress = if (listState.d.b.g() == 0) listState.d.c.g().toFloat() else 0f
                    val item = this.state as SubjectItem
                    // Stills are preferred over the cover. If both are missing, a null URL is
                    // passed.
                    val coverUrl = item.stills?.url ?: item.cover?.url
                    ScreenComposables.backdropHeader(coverUrl, item.title, progress, comp, 0x00)
                }
                Unit
            }
            6 -> {
                val itemScope = receiver as z.b_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    val shouldAnimate = DetailStateContent.isVisible(this.state as S.Y_2)
                    // The same spec arguments are built twice, once for the enter transition and
                    // once for the slide.
                    val enter = app.animation.transition.B_2.b(s.d_2.r(300, 0, null, 0x06), 2)
                    val slideSpec = s.d_2.r(300, 0, null, 0x06)
                    comp.U(-125522056)
                    var offsetLoc: Any? = comp.K()
                    // There are no keys here, so the offset lambda is created once and then reused
                    // while the slot holds it.
                    if (offsetLoc === S.l_2.a) {
                        offsetLoc = okio.internal.a_2(0x1A)
                        comp.e0(offsetLoc)
                    }
                    val offset = offsetLoc as (Int) -> Int
                    comp.p(false)
                    androidx.compose.animation.a_2.c(
                        shouldAnimate,
                        null,
                        enter.a(app.animation.transition.B_2.e(offset, slideSpec)),
                        null,
                        null,
                        a0.f_2.b(24834486, ItemContent(this.payload as SubjectItem, 1), comp),
                        comp,
                        196992,
                        0x1A,
                    )
                }
                Unit
            }
            7 -> {
                val anim = receiver as r.r_2
                val comp = composer as S.p_2
                @Suppress("UNUSED_VARIABLE") val ch = (changed as Number).toInt()
                val detailResponse = this.payload as DetailResponse
                // Metadata description comes first, then the item's own description, then an empty
                // string. Text is therefore never null.
                val description = detailResponse.metadata?.description ?: (this.state as SubjectItem).description ?: ""
                // This branch has no changed-flag check, so it runs on every invocation.
                val modifier = androidx.compose.foundation.layout.a_2.i(e0.n_2.b, Dimens.spacingMedium)
                ScreenComposables.descriptionText(description, modifier, comp, 0x30)
                Unit
            }
            8 -> {
                val lazyRowScope = receiver as z.b_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    val shouldAnimate = DetailStateContent.isVisible(this.state as S.Y_2)
                    // The arguments match the other slide-in branch except for 500 and 450 in
                    // place of 300 and 0.
                    val enter = app.animation.transition.B_2.b(s.d_2.r(500, 450, null, 4), 2)
                    val slideSpec = s.d_2.r(500, 450, null, 4)
                    comp.U(-125398024)
                    var offsetLoc: Any? = comp.K()
                    if (offsetLoc === S.l_2.a) {
                        offsetLoc = okio.internal.a_2(0x1D)
                        comp.e0(offsetLoc)
                    }
                    val offset = offsetLoc as (Int) -> Int
                    comp.p(false)
                    androidx.compose.animation.a_2.c(
                        shouldAnimate,
                        null,
                        enter.a(app.animation.transition.B_2.e(offset, slideSpec)),
                        null,
                        null,
                        a0.f_2.b(-2102360102, ItemContent(this.payload as DetailResponse, 2), comp),
                        comp,
                        196992,
                        0x1A,
                    )
                }
                Unit
            }
            9 -> {
                val anim = receiver as r.r_2
                val comp = composer as S.p_2
                @Suppress("UNUSED_VARIABLE") val ch = (changed as Number).toInt()
                val favorite = this.payload as Favorite
                val item = favorite.data
                comp.U(1334371396)
                val onItemClick = this.state as (SubjectItem) -> Unit
                // The click lambda is rebuilt when either the callback or the favorite changes.
                // The card shows favorite.data.
                val changedLoc3 = comp.f(onItemClick) or comp.f(favorite)
                var oldLoc3: Any? = comp.K()
                if (changedLoc3 || oldLoc3 === S.l_2.a) {
                    oldLoc3 = Lambda0Dispatch(onItemClick, favorite, 3)
                    comp.e0(oldLoc3)
                }
                val onClick = oldLoc3 as () -> Unit
                comp.p(false)
                AppScreens.subjectCard(item, onClick, null, 0f, comp, 0x00, 12)
                Unit
            }
            10 -> {
                val lazyRowScope = receiver as z.b_2
                val comp = composer as S.p_2
                val ch = (changed as Number).toInt()
                if ((ch and 0x11 == 0x10) && comp.B()) {
                    comp.P()
                } else {
                    val response = this.payload as HomepageResponse
                    val banners = response.bannerItems
                    val callback = this.state as (Any?) -> Unit
                    // Banners and the callback are passed through without filtering.
                    ScreenComposables.bannerCarousel(banners, callback, comp, 0x00)
                }
                Unit
            }
            else -> {
                val anim = receiver as r.r_2
                val comp = composer as S.p_2
                @Suppress("UNUSED_VARIABLE") val ch = (changed as Number).toInt()
                // A null AutoNextState is passed on to autoNextCard as it is.
                val state = (this.state as S.Y_2).value as AutoNextState?
                comp.U(-1105419696)
                val viewModel = this.payload as PlayerViewModel
                val changedLoc4 = comp.h(viewModel)
                var oldLoc4: Any? = comp.K()
                // Play and cancel are cached separately, each under its own comp.U key. Both are
                // rebuilt only when viewModel changes.
                if (changedLoc4 || oldLoc4 === S.l_2.a) {
                    oldLoc4 = PlayerActions(viewModel, 1)
                    comp.e0(oldLoc4)
                }
                val onPlay = oldLoc4 as () -> Unit
                comp.p(false)
                comp.U(-1105417777)
                val changedLoc5 = comp.h(viewModel)
                var oldLoc5: Any? = comp.K()
                if (changedLoc5 || oldLoc5 === S.l_2.a) {
                    oldLoc5 = PlayerActions(viewModel, 2)
                    comp.e0(oldLoc5)
                }
                val onCancel = oldLoc5 as () -> Unit
                comp.p(false)
                val padding = e0.a_2.a(androidx.compose.foundation.layout.a_2.i(e0.n_2.b, 24f), y.G_2(3, 4))
                PlayerScreen.autoNextCard(state, onPlay, onCancel, padding, comp, 0)
                Unit
            }
        }
    }
}
