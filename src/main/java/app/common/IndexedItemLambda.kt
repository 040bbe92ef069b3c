package app.common

/**
 * A lazy list's key for an index (kind 2): the key block given the index and the list's item at
 * that index.
 */
class IndexedItemLambda(val key: (Any?, Any?) -> Any?, val items: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = key(index, items[(index as Number).toInt()])
}
