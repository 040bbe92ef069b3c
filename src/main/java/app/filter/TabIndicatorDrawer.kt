package app.filter

import androidx.compose.material3.TabPosition
import material.TabIndicatorOffset
import material.TabRowIndicators

/** Draws the indicator under the active tab. */
class TabIndicatorDrawer(
    val currentTabIndex: Int,
) : (List<TabPosition>, S.p_2, Int) -> Unit {
    override fun invoke(tabPositions: List<TabPosition>, composer: S.p_2, changed: Int) {
        // An index past the end of tabPositions draws no indicator rather than failing on the
        // lookup below.
        if (currentTabIndex >= tabPositions.size) return
        val indicatorColor = D4.a_2.a
        val pos = tabPositions[currentTabIndex]
        TabRowIndicators.secondaryIndicator(
            e0.a_2.a(
                e0.n_2.b,
                TabIndicatorOffset(pos),
            ),
            0.0f,
            indicatorColor,
            composer,
            0,
            2,
        )
    }
}
