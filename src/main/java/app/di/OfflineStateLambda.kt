package app.di

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The scaffold's top bar (kind 0): while offline, a bar across the top saying so slides in; it
 * leaves when the network is back.
 */
class OfflineStateLambda(val offline: Boolean, val kind: Int) : (S.p_2, Int) -> Unit {
    override fun invoke(composer: S.p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            androidx.compose.animation.a_2.c(
                offline,
                null,
                null,
                null,
                null,
                a0.f_2.b(-1790520417, OfflineBanner, composer),
                composer,
                196608,
                30,
            )
        }
    }

    /** The bar's text, white on the error red. */
    private object OfflineBanner : (Any?, S.p_2, Int) -> Unit {
        private val modifier = Modifier.fillMaxWidth().background(Color(0xFFB00020)).padding(horizontal = 16.dp, vertical = 6.dp)

        override fun invoke(scope: Any?, composer: S.p_2, changed: Int) {
            P.X3.b(
                "You're offline. Showing saved content.", modifier, Color.White.value.toLong(), 0L, null, 0L,
                X0.g_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FDF8,
            )
        }
    }
}
