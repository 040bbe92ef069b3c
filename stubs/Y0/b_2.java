package Y0;

/** Compose's Density under its shortened name. */
public interface b_2 extends androidx.compose.ui.unit.Density {
}
