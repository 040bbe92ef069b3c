package navigation;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntryState;

/**
 * Navigation's NavBackStackEntryState under its shortened name, wrapping the real state: {@code a}
 * is its state ({@code b} the entry id, {@code a_3} the destination id, {@code c} the arguments,
 * {@code d} the saved state).
 */
public final class BackStackEntryState {
    public final NavBackStackEntryState real;
    public final BackStackEntryState a = this;

    public BackStackEntryState(Object state) {
        this.real = (NavBackStackEntryState) state;
    }

    public String getB() {
        return real.getId();
    }

    public int getA_3() {
        return real.getDestinationId();
    }

    public Bundle getC() {
        return real.getArgs();
    }

    public Bundle getD() {
        return real.getSavedState();
    }
}
