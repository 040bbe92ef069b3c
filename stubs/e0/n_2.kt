package e0

import androidx.compose.ui.Modifier

/** Compose's Modifier companion under its shortened name: itself the empty modifier, also as [b]. */
object n_2 : q_2(Modifier) {
    @JvmField
    val b: q_2 = this
}
