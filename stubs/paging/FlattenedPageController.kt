package B

/**
 * The receiver that mode 3 of the app's merged flow collector (app.search.SearchFlowCollector)
 * hands each value to after its shared flow; [k] passes the value to [receive]. No code the app
 * runs builds one.
 */
class Y_2(private val receive: (Any?) -> Unit) {
    fun k(value: Any?) = receive(value)
}
