package navigation;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntryState;

/**
 * Navigation's NavBackStackEntryState (internal to navigation), wrapping the real state: its entry
 * id, destination id, arguments and saved state.
 */
public final class BackStackEntryState {
    public final NavBackStackEntryState real;

    public BackStackEntryState(Object state) {
        this.real = (NavBackStackEntryState) state;
    }

    public String getId() {
        return real.getId();
    }

    public int getDestinationId() {
        return real.getDestinationId();
    }

    public Bundle getArgs() {
        return real.getArgs();
    }

    public Bundle getSavedState() {
        return real.getSavedState();
    }
}
