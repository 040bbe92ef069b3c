package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs Compose source from code that holds an explicit composer (the project's screens and
 * content lambdas): [content] is composed at the composer's current position, in its own group.
 */
object ComposeBridge {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(composer: Composer, content: @Composable () -> Unit) {
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
