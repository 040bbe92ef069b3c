package ui

import androidx.compose.ui.Alignment

/** Compose's Alignment values under a readable name. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val centerStart: Alignment = Alignment.CenterStart

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
