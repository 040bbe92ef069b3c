package node

import androidx.compose.ui.node.ObserverModifierNode

/**
 * Compose's ObserverModifierNode with a node's drop-the-cache step: when a value read during
 * observeReads changes, [onDestroy] runs (a draw-cache node drops its cached drawing there).
 */
interface NodeLifecycle : ObserverModifierNode {
    fun onDestroy()

    override fun onObservedReadsChanged() = onDestroy()
}
