package app.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import bridge.Composables
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * The app's theme composable and Compose helpers, called with an explicit composer and changed
 * flags.
 */
object ComposeHelpers {
    private val THEME = Composables.find(Class.forName("androidx.compose.material3.MaterialThemeKt"), "MaterialTheme")

    private val COLLECT = Composables.find(
        Class.forName("androidx.lifecycle.compose.FlowExtKt"), "collectAsStateWithLifecycle", Flow::class.java, Any::class.java,
        Lifecycle::class.java, Lifecycle.State::class.java, CoroutineContext::class.java, Composer::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    )

    private fun color(packed: Long) = Color(packed.toULong())

    /** The app's dark scheme: the accent on the near-black background and surfaces. */
    private val darkScheme = darkColorScheme(
        primary = color(AppColors.accent),
        primaryContainer = color(AppColors.accentContainer),
        secondary = color(AppColors.accent),
        background = color(AppColors.background),
        surface = color(AppColors.surface),
        surfaceVariant = color(AppColors.surface),
        onSurfaceVariant = color(AppColors.textSecondary),
    )

    private val lightScheme = lightColorScheme(primary = color(AppColors.accent))

    /**
     * The app's theme: Material 3 with the app's colours around content. The app always asks for
     * the dark scheme; dynamicColor (the wallpaper colours of Android 12) is not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int) {
        // content's flags (third parameter) move to MaterialTheme's fourth; shapes and typography
        // are left to their defaults.
        Composables.call(
            THEME, if (darkTheme) darkScheme else lightScheme, null, null, content, composer,
            (changed and 1) or ((changed and 0x380) shl 3), 6,
        )
    }

    /**
     * collectAsStateWithLifecycle: the flow's latest value, collected while lifecycle is at least
     * minActiveState, starting from initial.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectAsLifecycleState(
        flow: Flow<*>,
        initial: Any?,
        lifecycle: Lifecycle,
        minActiveState: Lifecycle.State,
        context: CoroutineContext,
        composer: Composer,
        changed: Int,
    ): State<Any?> = Composables.call(COLLECT, flow, initial, lifecycle, minActiveState, context, composer, changed, 0) as State<Any?>
}
