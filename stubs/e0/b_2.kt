package e0

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under their shortened name, l..y in declaration order. */
object b_2 {
    @JvmField val l: Alignment = Alignment.TopStart
    @JvmField val m: Alignment = Alignment.TopCenter
    @JvmField val n: Alignment = Alignment.TopEnd
    @JvmField val o: Alignment = Alignment.CenterStart
    @JvmField val p: Alignment = Alignment.Center
    @JvmField val q: Alignment = Alignment.CenterEnd
    @JvmField val r: Alignment = Alignment.BottomStart
    @JvmField val s: Alignment = Alignment.BottomCenter
    @JvmField val t: Alignment = Alignment.BottomEnd
    @JvmField val u: Alignment.Vertical = Alignment.Top
    @JvmField val v: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val w: Alignment.Vertical = Alignment.Bottom
    @JvmField val x: Alignment.Horizontal = Alignment.Start
    @JvmField val y: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val z: Alignment.Horizontal = Alignment.End
}
