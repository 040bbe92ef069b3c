package Z1

/** Kind 14: watch_history's delete adapter; WatchHistoryDelete runs the delete itself. */
class J_2(val kind: Int)
