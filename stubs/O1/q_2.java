package O1;

import androidx.navigation.compose.DialogNavigator;

/** Navigation Compose's DialogNavigator under its shortened name, wrapping the real navigator. */
public final class q_2 {
    public final DialogNavigator real;

    public q_2(DialogNavigator navigator) {
        this.real = navigator;
    }
}
