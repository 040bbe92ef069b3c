package app.detail

/**
 * The slide-in offsets of the detail page's sections, from the section's full height: kind 0
 * (seasons) starts a third of it lower, any other kind (recommendations) a quarter.
 */
class StatelessLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = if (kind == 0) (fullHeight as Int) / 3 else (fullHeight as Int) / 4
}
