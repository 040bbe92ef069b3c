package app.ui

/** A text made by suspending work ([read]), for callers that must wait for it on their own thread (MultiTask kind 13). */
class SuspendingText(val read: suspend () -> String)
