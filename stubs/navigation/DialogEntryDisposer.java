package navigation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

/**
 * The dialog host's dispose (its dialog navigator's transition call is internal to
 * navigation-compose): the dialog entry's transition is completed and the entry leaves the list of
 * dialogs being shown.
 */
public final class DialogEntryDisposer implements DisposableEffectResult {
    private final DialogNavigator navigator;
    private final NavBackStackEntry entry;
    private final SnapshotStateList<NavBackStackEntry> stack;

    public DialogEntryDisposer(DialogNavigator navigator, NavBackStackEntry entry, SnapshotStateList<NavBackStackEntry> stack) {
        this.navigator = navigator;
        this.entry = entry;
        this.stack = stack;
    }

    @Override
    public void dispose() {
        navigator.onTransitionComplete$navigation_compose_release(entry);
        stack.remove(entry);
    }
}
