package G

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material 3's composed-modifier factories under a shortened name; kind 4 offsets the tab
 * indicator to the tab at [value].
 */
class A0(val value: Any?, val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        when (kind) {
            else -> with(TabRowDefaults) { modifier.tabIndicatorOffset(value as TabPosition) }
        }
}
