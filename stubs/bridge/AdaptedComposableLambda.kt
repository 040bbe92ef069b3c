package bridge

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose's composable lambda (composableLambdaInstance), with the project's block called through
 * ComposableLambdaAdapter.
 */
class AdaptedComposableLambda(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, ComposableLambdaAdapter(block))
