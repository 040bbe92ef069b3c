package k5

/** kotlinx's ClosedSendChannelException under its shortened name. */
typealias p_2 = kotlinx.coroutines.channels.ClosedSendChannelException
