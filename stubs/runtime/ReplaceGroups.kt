package runtime

import androidx.compose.runtime.Composer

/** Compose's replace groups, for code that holds an explicit composer. */
object ReplaceGroups {
    /**
     * Ends the open replace group, starts the group [key] and returns its remembered value (the
     * [flag] is the false of endReplaceGroup's call form).
     */
    @JvmStatic
    fun next(composer: Composer, flag: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
