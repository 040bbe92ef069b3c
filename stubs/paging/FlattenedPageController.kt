package paging

/**
 * Paging's FlattenedPageController (internal to paging): the receiver that mode 3 of the app's
 * merged flow collector (app.search.SearchFlowCollector) hands each value to after its shared flow;
 * [record] passes the value to [receive]. No code the app runs builds one.
 */
class FlattenedPageController(private val receive: (Any?) -> Unit) {
    fun record(value: Any?) = receive(value)
}
