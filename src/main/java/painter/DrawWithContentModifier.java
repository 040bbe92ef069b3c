package painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class DrawWithContentModifier extends Modifier.Node implements DrawModifierNode {

    public Function1<Object, Object> onDraw;

    @Override
    public void draw(ContentDrawScope drawScope) {
        // Nothing else is drawn here unless onDraw itself calls drawScope.drawContent().
        this.onDraw.invoke(drawScope);
    }

}
