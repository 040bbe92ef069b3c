package y

import androidx.compose.foundation.layout.RowScope

/** Compose's RowScope under its shortened name. */
typealias c0_2 = RowScope
