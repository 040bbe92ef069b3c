package material

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material 3's tab indicator offset as a composed-modifier factory: moves the indicator to the tab
 * at [tabPosition].
 */
class TabIndicatorOffset(val tabPosition: TabPosition) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(tabPosition) }
}
