package navigation;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dialog host's dispose under its shortened name (kind 0): the dialog entry's transition is
 * completed and the entry leaves the list of dialogs being shown.
 */
public final class DialogEntryDisposer implements DisposableEffectResult {
    private final O1.q_2 navigator;
    private final N1.j entry;
    private final c0.r_2 stack;

    public DialogEntryDisposer(O1.q_2 navigator, N1.j entry, c0.r_2 stack, int kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.stack = stack;
    }

    @Override
    public void dispose() {
        navigator.real.onTransitionComplete$navigation_compose_release(entry.getReal());
        stack.remove(entry);
    }
}
