package okio.internal

/**
 * The slide-in offsets of the app's enter animations, from the entry's full height, by kind: 27
 * (the detail page's action row) starts a quarter of it lower.
 */
class a_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = (fullHeight as Int) / 4
}
