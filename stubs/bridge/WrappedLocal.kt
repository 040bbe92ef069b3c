package bridge

import androidx.compose.runtime.CompositionLocal

/**
 * A composition local whose value the project reads under a shortened wrapper type: consuming it
 * through [S.p_2.k] gives [wrap] of the real value.
 */
class WrappedLocal<T>(val real: CompositionLocal<T>, val wrap: (T) -> Any)
