package k4

/** A text made by suspending work ([read]), for callers that must wait for it on their own thread (MultiTask kind 13). */
class i_2(val read: suspend () -> String)
