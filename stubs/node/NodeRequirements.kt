package node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The density and layout direction of the layout node a modifier node is attached to. */
class LayoutNodeInfo(val density: Density, val layoutDirection: LayoutDirection)

/** The attached layout node's density and layout direction (Compose's requireDensity and requireLayoutDirection). */
fun DelegatableNode.requireLayoutNode(): LayoutNodeInfo =
    LayoutNodeInfo(requireDensity(), requireLayoutDirection())

/**
 * The coordinator a node draws in, for a kind mask (128: layout-aware). For a node that is not a
 * layout node, this is the coordinator that Compose's public requireLayoutCoordinates() gives.
 */
fun DelegatableNode.requireCoordinator(kind: Int): LayoutCoordinates = requireLayoutCoordinates()
