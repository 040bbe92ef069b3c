package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's Material icons. */
object AppIcons {
    /**
     * The history icon (recently watched, recent searches). The history drawing is in the extended
     * icon set, which isn't a dependency; the core set's circular arrow stands for it.
     */
    fun history(): ImageVector = Icons.Filled.Refresh

    /** Icons.Filled.Warning, once its caller built it. */
    var warning: ImageVector? = null
}
