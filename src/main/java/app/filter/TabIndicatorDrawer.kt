package app.filter

import G.A0
import P.D3
import P.F3_2

/** Draws the indicator under the active tab. */
class TabIndicatorDrawer(
    val currentTabIndex: Int,
) : (List<D3>, S.p_2, Int) -> Unit {
    override fun invoke(tabPositions: List<D3>, composer: S.p_2, changed: Int) {
        // An index past the end of tabPositions draws no indicator rather than failing on the
        // lookup below.
        if (currentTabIndex >= tabPositions.size) return
        val indicatorColor = TabIndicatorColor.color
        val pos = tabPositions[currentTabIndex]
        F3_2.a.a(
            e0.a_2.a(
                e0.n_2.b,
                A0(pos, 4),
            ),
            0.0f,
            indicatorColor,
            composer,
            0,
            2,
        )
    }
}
