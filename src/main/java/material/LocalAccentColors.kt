package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Where the composables read [AccentColors]; the app's own values unless a theme provides others. */
object LocalAccentColors {
    @JvmField
    val local: ProvidableCompositionLocal<AccentColors> = staticCompositionLocalOf { AccentColors.Default }
}
