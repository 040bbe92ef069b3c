@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppColors

/** A screen's empty state: an icon, a title and a line under it, centred in modifier's space. */
object EmptyNote {
    @JvmStatic
    fun show(composer: Composer, modifier: Modifier, title: String, subtitle: String) {
        val scheme = composer.consume(P.b0_2.a) as P.Z_2
        val typography = composer.consume(P.c4.a) as P.b4_2
        val spacer = e0.n_2.b
        Layouts.node(composer, y.r_2.a(y.j.e, e0.b_2.y, composer, 54), modifier) {
            P.O0_2.a(a.a_2.D(), null, androidx.compose.foundation.layout.c_2.k(spacer, 64), l0.u_2.b(AppColors.iconTint, 0.5f), composer, 3504, 0)
            y.b_2.a(composer, androidx.compose.foundation.layout.c_2.f(spacer, 16))
            P.X3.b(title, null, scheme.s, 0L, null, 0L, X0.g_2(3), 0L, 0, false, 0, 0, typography.j, composer, 0, 0, 0xFDFA)
            y.b_2.a(composer, androidx.compose.foundation.layout.c_2.f(spacer, 4))
            P.X3.b(
                subtitle, null, l0.u_2.b(scheme.s, 0.6f), 0L, null, 0L, X0.g_2(3), 0L, 0, false, 0, 0, typography.l,
                composer, 0, 0, 0xFDFA,
            )
        }
    }
}
