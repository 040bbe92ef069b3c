package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Where the composables read [AppDimens]; the app's own values unless a theme provides others. */
object LocalDimens {
    @JvmField
    val local: ProvidableCompositionLocal<AppDimens> = staticCompositionLocalOf { AppDimens.Default }
}
