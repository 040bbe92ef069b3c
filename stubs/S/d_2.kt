package S

import androidx.compose.runtime.Composer

/** Compose runtime helpers under their shortened name. */
object d_2 {
    /** Updater.set: applies the value to the current node through the setter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, V> U(composer: Composer, setter: Function2<T, V, Unit>, value: V) = composer.apply(value, setter as Function2<Any?, V, Unit>)
}
