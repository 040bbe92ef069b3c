package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material icons under their shortened name: [D] is the history icon (recently watched, recent
 * searches). The history drawing is in the extended icon set, which isn't a dependency; the core
 * set's circular arrow stands for it.
 */
object a_2 {
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Refresh
}
