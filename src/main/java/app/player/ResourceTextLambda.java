package app.player;

import M0.G_2;

import P.X3;
import P.b4_2;
import P.c4;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class ResourceTextLambda implements Function2<Object, Object, Object> {
    public static final ResourceTextLambda INSTANCE = new ResourceTextLambda();

    @Override
    public final Object invoke(Object first, Object second) {
        S.p_2 composer = (S.p_2) first;
        // The text is drawn unless the low two bits equal 2 and composer.B() is true.
        if ((((Number) second).intValue() & 3) != 2 || !composer.B()) {
            String text = x3.a_2.B(2131820948, composer);
            X3.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, G_2.a(((b4_2) composer.k(c4.a)).g, 0L, 0L, R0.j.q, null, 0L, 0L, null, 16777211), composer, 0, 0, 65534);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
