package k5

/** kotlinx.coroutines' BufferOverflow under its shortened name. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
