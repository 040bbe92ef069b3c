package b0

import androidx.compose.runtime.saveable.SaveableStateHolder

/** Compose's SaveableStateHolder under its shortened name. */
typealias h_2 = SaveableStateHolder
