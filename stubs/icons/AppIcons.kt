package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons under a readable name. */
object AppIcons {
    /** Icons.Filled.PlayArrow */
    @JvmStatic
    fun play(): ImageVector = Icons.Filled.PlayArrow
}
