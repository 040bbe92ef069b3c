package app.rows

import app.detail.SubjectItemContent

/** A row entry drawn as a plain subject card (kind 3), the same card the detail rows draw. */
class RowItemContent(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        SubjectItemContent(items, onItemClick, 0).invoke(scope, index, composer, changed)
}
