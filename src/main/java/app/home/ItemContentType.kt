package app.home

/** The content type of a row's entries (kind 1, subject cards), so rows reuse each other's cards. */
class ItemContentType(
    private val kind: Int,
    private val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = if (kind == 1) "subject" else items.getOrNull(index as Int)?.javaClass?.name
}
