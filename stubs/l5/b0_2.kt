package l5

import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx's MutableSharedFlow under its shortened name. */
typealias b0_2 = MutableSharedFlow<Any?>
