package app.ui

/** Retry of the trending list (kind 18): the failed load is asked for again. */
class ItemsCallback(val items: S1.c_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        items.real.retry()
    }
}
