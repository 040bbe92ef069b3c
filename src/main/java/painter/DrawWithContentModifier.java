package painter;

import D0.I_2;
import D0.o_2;

import e0.p_2;
import kotlin.jvm.functions.Function1;

public final class DrawWithContentModifier extends p_2 implements o_2 {

    public Function1<Object, Object> onDraw;

    @Override // D0.o_2
    public void b(I_2 drawScope) {
        // Nothing else is drawn here unless onDraw itself calls drawScope.b().
        this.onDraw.invoke(drawScope);
    }

}
