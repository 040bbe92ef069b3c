/*
 * FavoritesTopBar is a singleton composable lambda for the favourites screen's top bar. It draws
 * TopAppBars.topAppBar with the Title lambda, which is wrapped once in an AdaptedComposableLambda.
 */
package app.ui.routes

import material.StyledText
import material.TopAppBars

import androidx.compose.runtime.Composer
import bridge.AdaptedComposableLambda

/** The favourites screen's top bar. */
object FavoritesTopBar : (Composer, Int) -> Unit {
    /**
     * The wrapper is built once when the object is first used, so each composition receives the
     * same title instance.
     */
    private val title = AdaptedComposableLambda(-2013312248, Title, false)

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits report no change and the composer is skipping, the bar's group is
        // skipped rather than redrawn.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBars.topAppBar(title, null, null, null, 0f, null, null, composer, 6, 254)
        }
    }

    private object Title : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // Title uses the same skip check as the bar.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                StyledText.text("Favorites", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE)
            }
        }
    }
}
