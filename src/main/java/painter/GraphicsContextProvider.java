package painter;

import kotlin.collections.ArraysKt;

import l0.A_2;

import androidx.collection.MutableObjectList;

/**
 * Forwards to graphicsContext and records every resource it hands out so releaseAll can return
 * them.
 */
public final class GraphicsContextProvider implements A_2 {

    public MutableObjectList<Object> pendingDraws;
    public A_2 graphicsContext;

    @Override // l0.A_2

    public void a(o0.b_2 graphicsContextResource) {
        A_2 graphicsContext = this.graphicsContext;
        // Without a context the release is dropped.
        if (graphicsContext != null) {
            graphicsContext.a(graphicsContextResource);
        }
    }

    @Override // l0.A_2
    public o0.b_2 b() {
        A_2 graphicsContext = this.graphicsContext;
        // Getting a resource requires a context; without one this fails with "GraphicsContext not
        // provided".
        if (graphicsContext == null) {
            a.a_2.W("GraphicsContext not provided");
            throw null;
        }
        o0.b_2 resource = graphicsContext.b();
        MutableObjectList<Object> pendingDraws = this.pendingDraws;
        // The list is created on first use.
        if (pendingDraws == null) {
            MutableObjectList<Object> buff = new MutableObjectList<>(1);
            buff.add(resource);
            this.pendingDraws = buff;
        } else {
            pendingDraws.add(resource);
        }
        return resource;
    }

    // Hands every resource obtained through b() back and empties the list
    public final void flushPending() {
        MutableObjectList<Object> pendingDraws = this.pendingDraws;
        if (pendingDraws != null) {
            Object content[] = pendingDraws.content;
            int size = pendingDraws._size;
            for (int index = 0; index < size; index++) {
                a((o0.b_2) content[index]);
            }
            // Null the used slots and reset the count so the list can be reused without holding
            // released resources.
            ArraysKt.fill(pendingDraws.content, null, 0, pendingDraws._size);
            pendingDraws._size = 0;
        }
    }
}
