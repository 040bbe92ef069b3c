package r0

import androidx.compose.ui.graphics.vector.ImageVector

/** Compose's ImageVector under its shortened name. */
typealias e_2 = ImageVector
