package ui

import androidx.compose.ui.Modifier

/** Compose's Modifier companion under a readable name: [instance] is the empty modifier. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}
