package y

import androidx.compose.foundation.layout.PaddingValues

/** Compose's PaddingValues under its shortened name. */
typealias V_2 = PaddingValues
