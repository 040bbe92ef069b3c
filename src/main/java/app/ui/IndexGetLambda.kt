package app.ui

/**
 * One-argument lambdas that read the list element at the given index and
 * return null.
 */
class IndexGetLambda(
    val kind: Int,
    val list: List<*>,
) : (Any?) -> Any? {

    override fun invoke(position: Any?): Any? {
        // The element read is discarded. An index outside 0 until list.size throws
        // IndexOutOfBoundsException.
        val index = (position as Number).toInt()
        list[index]
        return null
    }
}
