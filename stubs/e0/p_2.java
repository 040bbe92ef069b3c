package e0;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under its shortened name; {@link #w0()} is shouldAutoInvalidate. */
public abstract class p_2 extends Modifier.Node {
    public boolean w0() {
        return true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return w0();
    }
}
