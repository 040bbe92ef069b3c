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

    /**
     * Compose's replace-group step: ends the open replace group, starts the group [key] and returns
     * its remembered value (the [flag] is the false of endReplaceGroup's call form).
     */
    @JvmStatic
    fun k(composer: Composer, flag: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
