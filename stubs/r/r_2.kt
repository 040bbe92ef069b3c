package r

import androidx.compose.animation.AnimatedVisibilityScope

/** Compose's AnimatedVisibilityScope under its shortened name. */
typealias r_2 = AnimatedVisibilityScope
