package bridge

import androidx.compose.runtime.CompositionLocal

/**
 * A library composition local whose value the project reads under a shortened wrapper type:
 * `S.p_2.k(local)` consumes [real] and hands the value to [wrap].
 */
class WrappedLocal<R, W>(@JvmField val real: CompositionLocal<R>, private val wrapper: (R) -> W) {
    fun wrap(value: R): W = wrapper(value)
}
