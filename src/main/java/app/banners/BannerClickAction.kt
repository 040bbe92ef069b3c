package app.banners

import com.ralneza.muvix.data.remote.dto.BannerItem

/** A click on a banner (kind 10): [onClick] receives the id of the subject it shows, when it has one. */
class BannerClickAction(
    private val banner: BannerItem,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val subjectId = banner.subjectId ?: banner.subject?.subjectId ?: return
        (onClick as (Any?) -> Any?)(subjectId)
    }
}
