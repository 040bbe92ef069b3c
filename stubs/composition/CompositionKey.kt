package composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * staticCompositionLocalOf(defaultFactory): a static CompositionLocal whose value, where none is
 * provided, comes from [defaultFactory].
 */
@Suppress("UNCHECKED_CAST")
fun <T> CompositionKey(defaultFactory: () -> Any?): ProvidableCompositionLocal<T> =
    staticCompositionLocalOf { defaultFactory() as T }
