package androidx.media3.common.util

import androidx.compose.runtime.Composer

/** The compound-key update of Compose's Updater under a shortened name. */
object b_2 {
    /** Remembers [key] and applies [value] to the current node through [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(key: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
