package androidx.media3.common.util

import androidx.compose.runtime.Composer

/** Compose composer helpers under a shortened name. */
object b_2 {
    /**
     * Ends the open replace group, starts the replace group [key] and returns its remembered value
     * (the [flag] is the false of endReplaceGroup's call form).
     */
    @JvmStatic
    fun k(composer: Composer, flag: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Stores the compound key hash and hands it to the node's key-hash setter. */
    @JvmStatic
    fun <T> w(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
