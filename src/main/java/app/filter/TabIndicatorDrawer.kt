package app.filter

import G.A0
import P.D3
import P.F3_2
import androidx.compose.runtime.Composer

/** Draws the indicator under the active tab. */
class TabIndicatorDrawer(
    val currentTabIndex: Int,
) : (List<D3>, Composer, Int) -> Unit {
    override fun invoke(tabPositions: List<D3>, composer: Composer, changed: Int) {
        // An index past the end of tabPositions draws no indicator rather than failing on the
        // lookup below.
        if (currentTabIndex >= tabPositions.size) return
        val indicatorShape = D4.a_2.a
        val pos = tabPositions[currentTabIndex]
        F3_2.a.a(
            e0.a_2.a(
                e0.n_2.b,
                A0(pos, 4),
            ),
            0.0f,
            indicatorShape,
            composer,
            0,
            2,
        )
    }
}
