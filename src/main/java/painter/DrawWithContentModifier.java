package painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import e0.p_2;
import kotlin.jvm.functions.Function1;

public final class DrawWithContentModifier extends p_2 implements DrawModifierNode {

    public Function1<Object, Object> onDraw;

    @Override
    public void draw(ContentDrawScope drawScope) {
        // Nothing else is drawn here unless onDraw itself calls drawScope.drawContent().
        this.onDraw.invoke(drawScope);
    }

}
