package resources;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Material's icon cache under a readable name: Icons.Filled.Warning, once its caller built it. */
public final class UiResources {
    public static ImageVector warningIcon;

    private UiResources() {
    }
}
