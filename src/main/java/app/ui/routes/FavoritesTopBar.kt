package app.ui.routes

import material.StyledText
import material.TopAppBars

/** The favourites screen's top bar. */
object FavoritesTopBar : (S.p_2, Int) -> Unit {
    private val title = a0.a_2(-2013312248, Title, false)

    override fun invoke(composer: S.p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            TopAppBars.topAppBar(title, null, null, null, 0f, null, null, composer, 6, 254)
        }
    }

    private object Title : (S.p_2, Int) -> Unit {
        override fun invoke(composer: S.p_2, changed: Int) {
            if ((changed and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                StyledText.text("Favorites", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE)
            }
        }
    }
}
