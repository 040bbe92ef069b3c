package e0

import androidx.compose.ui.Modifier

/** Compose's Modifier companion under its shortened name: [b] is the empty modifier. */
object n_2 {
    @JvmField
    val b: Modifier = Modifier
}
