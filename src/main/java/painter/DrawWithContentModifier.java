package painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import e0.p_2;

public final class DrawWithContentModifier extends p_2 implements DrawModifierNode {

    public W4.c_2 onDraw;

    @Override
    public void draw(ContentDrawScope drawScope) {
        // Nothing else is drawn here unless onDraw itself calls drawScope.drawContent().
        this.onDraw.invoke(drawScope);
    }

}
