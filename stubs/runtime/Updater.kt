package runtime

import androidx.compose.runtime.Composer
import bridge.Composables

/**
 * Compose's node Updater under a readable name: the value goes to the node through the setter on
 * insert or when it changed. Both names hand on to the real Updater.set, as a layout's node
 * setup does.
 */
object Updater {
    private val SET = Composables.find(
        androidx.compose.runtime.Updater::class.java, "set-impl",
        Composer::class.java, Any::class.java, Function2::class.java,
    )

    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        Composables.call(SET, composer, value, block)
    }

    @JvmStatic
    fun update(composer: Composer, block: Function2<*, *, *>, value: Any?) = set(composer, block, value)

    /**
     * A layout node's compound key hash: records [hash] and applies [keyHash] to the node through
     * [block] (the caller checks first that the node is new or the stored hash differs).
     */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, keyHash: Int, block: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(keyHash, block)
    }
}
