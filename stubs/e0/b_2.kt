package e0

import androidx.compose.ui.Alignment

/** Compose's Alignment companion under its shortened name: [v], [x] and [y] as named below. */
object b_2 {
    /** CenterVertically */
    @JvmField
    val v: Alignment.Vertical = Alignment.CenterVertically

    /** Start */
    @JvmField
    val x: Alignment.Horizontal = Alignment.Start

    /** CenterHorizontally */
    @JvmField
    val y: Alignment.Horizontal = Alignment.CenterHorizontally
}
