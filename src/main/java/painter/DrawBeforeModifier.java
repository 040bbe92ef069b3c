/*
 * Compose draw node that invokes onDraw on the draw scope and then draws the wrapped content, so
 * whatever onDraw paints ends up beneath that content.
 */
package painter;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class DrawBeforeModifier extends Modifier.Node implements DrawModifierNode {

    public Function1<Object, Object> onDraw;

    @Override
    public void draw(ContentDrawScope drawScope) {

        // onDraw runs before drawScope.drawContent(); swapping them changes paint order.
        this.onDraw.invoke(drawScope);
        drawScope.drawContent();
    }
}
