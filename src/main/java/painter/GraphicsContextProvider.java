package painter;

import kotlin.collections.ArraysKt;

import l0.A_2;

import p.x_2;

/**
 * Forwards to graphicsContext and records every resource it hands out so releaseAll can return
 * them.
 */
public final class GraphicsContextProvider implements A_2 {

    public x_2 pendingDraws;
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
        x_2 pendingDraws = this.pendingDraws;
        // The list is created on first use.
        if (pendingDraws == null) {
            x_2 buff = new x_2(1);
            buff.a(resource);
            this.pendingDraws = buff;
        } else {
            pendingDraws.a(resource);
        }
        return resource;
    }

    // Hands every resource obtained through b() back and empties the list
    public final void flushPending() {
        x_2 pendingDraws = this.pendingDraws;
        if (pendingDraws != null) {
            Object content[] = pendingDraws.a;
            int size = pendingDraws.b;
            for (int index = 0; index < size; index++) {
                a((o0.b_2) content[index]);
            }
            // Null the used slots and reset the count so the list can be reused without holding
            // released resources.
            ArraysKt.fill(pendingDraws.a, null, 0, pendingDraws.b);
            pendingDraws.b = 0;
        }
    }
}
