package S

import androidx.compose.runtime.Composer
import bridge.Composables

/** Compose runtime helpers under their shortened name. */
object d_2 {
    /** Updater.set: applies the value to the current node through the setter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, V> U(composer: Composer, setter: Function2<T, V, Unit>, value: V) = composer.apply(value, setter as Function2<Any?, V, Unit>)

    /** updateChangedFlags: the changed flags a restarted group passes on */
    @JvmStatic
    fun Y(flags: Int): Int = Composables.call(UPDATE_CHANGED_FLAGS, flags) as Int

    private val UPDATE_CHANGED_FLAGS =
        Composables.find(Class.forName("androidx.compose.runtime.RecomposeScopeImplKt"), "updateChangedFlags")

    private val DISPOSABLE_EFFECT = Composables.find(
        Class.forName("androidx.compose.runtime.EffectsKt"), "DisposableEffect",
        Any::class.java, Function1::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) {
        Composables.call(DISPOSABLE_EFFECT, key, effect, composer, 0)
    }
}
