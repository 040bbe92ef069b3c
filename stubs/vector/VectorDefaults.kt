package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Compose's vector defaults under a readable name. */
object VectorDefaults {
    val fillType: PathFillType = DefaultFillType
}
