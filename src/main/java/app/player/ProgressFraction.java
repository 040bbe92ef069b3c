/*
 * Turns a stored percentage into a fraction when invoked: 45 gives 0.45 and any negative value
 * gives 0. Values above 100 pass through, so 150 gives 1.5.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0<Object> {
    public final int value;

    public ProgressFraction(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int v = this.value;
        return v >= 0 ? ((float) v) / 100.0f : 0.0f;
    }
}
