package z

import androidx.compose.foundation.lazy.LazyItemScope

/** Compose's LazyItemScope under its shortened name. */
typealias b_2 = LazyItemScope
