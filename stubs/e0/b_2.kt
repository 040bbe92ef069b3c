package e0

import androidx.compose.ui.Alignment

/** Compose's Alignment companion under its shortened name. */
object b_2 {
    /** TopStart */
    @JvmField val l: Alignment = Alignment.TopStart

    /** Center */
    @JvmField val p: Alignment = Alignment.Center

    /** BottomStart */
    @JvmField val r: Alignment = Alignment.BottomStart

    /** Start */
    @JvmField val x: Alignment.Horizontal = Alignment.Start

    /** CenterHorizontally */
    @JvmField val y: Alignment.Horizontal = Alignment.CenterHorizontally
}
