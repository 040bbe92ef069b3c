package r

import androidx.compose.animation.AnimatedContentScope

/** Compose's AnimatedContentScope under its shortened name. */
typealias g_2 = AnimatedContentScope
