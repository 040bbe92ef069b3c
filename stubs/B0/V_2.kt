package B0

import androidx.compose.ui.layout.Placeable

/** Placement blocks of Compose's layout modifiers; kind 5 places the measured child ([S_2]) at the origin. */
class V_2(private val target: Any?, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { (target as S_2).real.placeRelative(0, 0) }
    }
}
