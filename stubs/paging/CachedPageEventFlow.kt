package paging

/**
 * Paging's CachedPageEventFlow (internal to paging): the pair of targets that mode 3 of the app's
 * merged flow collector (app.search.SearchFlowCollector) hands each value to: [sharedEvents] a shared
 * flow (a MutableSharedFlow) and then [pageController] a FlattenedPageController. No code the app runs builds one.
 */
class CachedPageEventFlow(@JvmField val pageController: Any?, @JvmField val sharedEvents: Any?)
