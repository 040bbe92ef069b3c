package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose animation's EnterExitTransitionModifierNode, which the library keeps private to its file
 * (its class is not public on the JVM): wraps the real node and reads its enter and exit
 * transitions and alignments through the node's own getters.
 */
class EnterExitTransitionModifierNode(val real: Modifier.Node) {
    val enter: EnterTransition get() = read("getEnter") as EnterTransition
    val exit: ExitTransition get() = read("getExit") as ExitTransition
    val alignment: Alignment? get() = read("getAlignment") as Alignment?
    val currentAlignment: Alignment? get() = read("getCurrentAlignment") as Alignment?

    private fun read(getter: String): Any? =
        real.javaClass.getMethod(getter).apply { isAccessible = true }.invoke(real)

    override fun equals(other: Any?) = other is EnterExitTransitionModifierNode && other.real == real
    override fun hashCode() = real.hashCode()
}
