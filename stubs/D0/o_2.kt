package D0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Compose's DrawModifierNode under its shortened name: the library's draw reaches [b] with the scope wrapped. */
interface o_2 : DrawModifierNode {
    fun b(drawScope: I_2)

    override fun ContentDrawScope.draw() = b(I_2(this))
}
