package app.ui.composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Layout nodes as Compose's inline layouts (Column, Row) emit them, for the screens. */
object Layouts {
    /** A layout node measured by measurePolicy, holding what content emits. */
    inline fun node(composer: S.p_2, measurePolicy: MeasurePolicy, modifier: Modifier, content: () -> Unit) {
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = e0.a_2.c(composer, modifier)
        composer.Y()
        if (composer.O) {
            composer.l(D0.j.b)
        } else {
            composer.h0()
        }
        S.d_2.U(composer, D0.j.f, measurePolicy)
        S.d_2.U(composer, D0.j.e, locals)
        if (composer.O || composer.K() != keyHash) {
            composer.e0(keyHash)
            composer.apply(keyHash, D0.j.g)
        }
        S.d_2.U(composer, D0.j.d, materialized)
        content()
        composer.p(true)
    }
}
