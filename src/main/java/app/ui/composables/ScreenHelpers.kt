package app.ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.player.BannerAdLambda
import app.player.FadeOverlayDrawLambda
import app.player.FloatPairContent
import app.player.IntLambda
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.trending.TrendingScreen
import app.trending.TrendingViewModel
import layout.Spacers

/** Screen-level composables shared by several routes, and screen helpers. */
object ScreenHelpers {
    /** Route "trending" (NavRouteContent index 4): the paged trending grid. */
    @JvmStatic
    fun Trending(onNavigate: (String) -> Unit, viewModel: TrendingViewModel?, composer: Composer, changed: Int) =
        TrendingScreen(onNavigate, viewModel, composer, changed)

    /**
     * A fade over what lies behind it: black bands [topHeight] and [bottomHeight] dp tall at its
     * top and bottom edges (FadeOverlayDrawLambda draws them).
     */
    @JvmStatic
    fun SizedDecoration(modifier: Modifier, topHeight: Float, bottomHeight: Float, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1183021114)
        val overlay = FadeOverlayDrawLambda(topHeight, bottomHeight)
        Spacers.spacer(composer, modifier.drawWithContent { overlay(this) })
        composer.endRestartGroup()?.updateScope(FloatPairContent(modifier, topHeight, bottomHeight, changed) as (Composer, Int) -> Unit)
    }

    /** The fade at the top edge only. */
    @JvmStatic
    fun TopDecoration(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1183021115)
        SizedDecoration(modifier, FADE_HEIGHT, 0f, composer, 0)
        composer.endRestartGroup()?.updateScope(BannerAdLambda(modifier, changed, 3) as (Composer, Int) -> Unit)
    }

    /** The fade at the bottom edge only. */
    @JvmStatic
    fun BottomDecoration(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1183021116)
        SizedDecoration(modifier, 0f, FADE_HEIGHT, composer, 0)
        composer.endRestartGroup()?.updateScope(BannerAdLambda(modifier, changed, 4) as (Composer, Int) -> Unit)
    }

    /** Both fades over the whole box; the modifier defaults (bit 0 of [defaults]) to filling it. */
    @JvmStatic
    fun DecorBox(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1183021117)
        val resolved = if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxSize() else modifier
        SizedDecoration(resolved, FADE_HEIGHT, FADE_HEIGHT, composer, 0)
        composer.endRestartGroup()?.updateScope(IntLambda(resolved, changed, defaults) as (Composer, Int) -> Unit)
    }

    private const val FADE_HEIGHT = 96f

    /** DataStore's edit: block changes the preferences in one transaction. */
    @JvmStatic
    suspend fun runWithStore(store: DataStore<Preferences>, block: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(block)
}
