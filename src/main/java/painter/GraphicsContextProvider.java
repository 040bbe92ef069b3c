/*
 * Wraps a GraphicsContext and records every graphics layer created through it, so that all of them
 * can be released together. createGraphicsLayer delegates to graphicsContext, throws when none is
 * set, and appends the new layer to pendingDraws. flushPending later releases each recorded layer
 * through releaseGraphicsLayer and clears the list. Releasing while graphicsContext is null does
 * nothing.
 */
package painter;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.collection.MutableObjectList;

public final class GraphicsContextProvider implements GraphicsContext {

    public MutableObjectList<Object> pendingDraws;
    public GraphicsContext graphicsContext;

    @Override // GraphicsContext

    public void releaseGraphicsLayer(GraphicsLayer graphicsContextResource) {
        GraphicsContext graphicsContext = this.graphicsContext;
        if (graphicsContext != null) {
            graphicsContext.releaseGraphicsLayer(graphicsContextResource);
        }
    }

    @Override // GraphicsContext
    public GraphicsLayer createGraphicsLayer() {
        GraphicsContext graphicsContext = this.graphicsContext;
        if (graphicsContext == null) {
            InlineClassHelperKt.throwIllegalStateException("GraphicsContext not provided");
            throw null;
        }
        GraphicsLayer resource = graphicsContext.createGraphicsLayer();
        MutableObjectList<Object> pendingDraws = this.pendingDraws;
        if (pendingDraws == null) {
            // The list is created lazily on the first layer, sized for one entry.
            MutableObjectList<Object> buff = new MutableObjectList<>(1);
            buff.add(resource);
            this.pendingDraws = buff;
        } else {
            pendingDraws.add(resource);
        }
        return resource;
    }

    // Hands every resource obtained through createGraphicsLayer() back and empties the list
    public final void flushPending() {
        MutableObjectList<Object> pendingDraws = this.pendingDraws;
        if (pendingDraws != null) {
            Object content[] = pendingDraws.content;
            int size = pendingDraws._size;
            for (int index = 0; index < size; index++) {
                releaseGraphicsLayer((GraphicsLayer) content[index]);
            }
            // Nulls out the used slots so the list no longer references released layers, then
            // resets the size while keeping the backing array for reuse.
            ArraysKt.fill(pendingDraws.content, null, 0, pendingDraws._size);
            pendingDraws._size = 0;
        }
    }
}
