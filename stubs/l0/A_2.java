package l0;

import androidx.compose.ui.graphics.GraphicsContext;

/**
 * Compose's GraphicsContext under its shortened name: {@link #b()} creates a graphics layer,
 * {@link #a} releases one; {@link #of} hands both on to a real context.
 */
public interface A_2 {
    void a(o0.b_2 layer);

    o0.b_2 b();

    static A_2 of(GraphicsContext real) {
        return new A_2() {
            @Override
            public void a(o0.b_2 layer) {
                real.releaseGraphicsLayer(layer.getReal());
            }

            @Override
            public o0.b_2 b() {
                return new o0.b_2(real.createGraphicsLayer());
            }
        };
    }
}
