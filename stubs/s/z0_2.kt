package s

import androidx.compose.animation.core.TweenSpec

/** Compose's TweenSpec under its shortened name; one spec serves any animated type. */
typealias z0_2 = TweenSpec<Any?>
