package painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import e0.p_2;

public final class DrawBeforeModifier extends p_2 implements DrawModifierNode {

    public W4.c_2 onDraw;

    @Override
    public void draw(ContentDrawScope drawScope) {

        // onDraw runs before drawScope.drawContent(); swapping them changes paint order.
        this.onDraw.invoke(drawScope);
        drawScope.drawContent();
    }
}
