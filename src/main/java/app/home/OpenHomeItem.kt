package app.home

import com.ralneza.muvix.data.remote.dto.BannerItem
import com.ralneza.muvix.data.remote.dto.SubjectItem

/** Opens the detail route of a tapped subject, banner or subject id: the route callback takes the id. */
class OpenHomeItem(val onNavigate: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val subjectId = when (item) {
            is SubjectItem -> item.subjectId
            is BannerItem -> item.subjectId ?: item.subject?.subjectId
            else -> item?.toString()
        }
        if (!subjectId.isNullOrEmpty()) onNavigate(subjectId)
    }
}
