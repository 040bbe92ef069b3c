package node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutDirection

/** The density and layout direction of the layout node a modifier node is attached to. */
class LayoutNodeInfo(val density: Y0.b_2, val layoutDirection: Y0.k_2)

/** The attached layout node's density and layout direction (Compose's requireDensity and requireLayoutDirection). */
fun DelegatableNode.requireLayoutNode(): LayoutNodeInfo =
    LayoutNodeInfo(Y0.c_2.of(requireDensity()), Y0.k_2.of(requireLayoutDirection()))

/**
 * The coordinator a node draws in, for a kind mask (128: layout-aware). For a node that is not a
 * layout node, this is the coordinator that Compose's public requireLayoutCoordinates() gives.
 */
fun DelegatableNode.requireCoordinator(kind: Int): LayoutCoordinates = requireLayoutCoordinates()
