/*
 * Draws the secondary tab indicator, offset to the position of currentTabIndex, in a shared
 * indicator color.
 */
package app.filter

import androidx.compose.material3.TabPosition
import material.TabIndicatorOffset
import material.TabRowIndicators
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.Modifiers

/** Draws the indicator under the active tab. */
class TabIndicatorDrawer(
    val currentTabIndex: Int,
) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // An index past the end of tabPositions, such as 3 when only 3 tabs exist, draws nothing
        // instead of indexing out of range.
        if (currentTabIndex >= tabPositions.size) return
        val indicatorColor = TabIndicatorColor.color
        val pos = tabPositions[currentTabIndex]
        TabRowIndicators.secondaryIndicator(
            Modifiers.composed(
                Modifier,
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
