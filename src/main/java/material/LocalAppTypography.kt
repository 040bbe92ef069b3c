package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Where the composables read [AppTypography]; the app's own styles unless a theme provides others. */
object LocalAppTypography {
    @JvmField
    val local: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography.Default }
}
