package u4

import com.ralneza.muvix.data.remote.dto.SubjectItem

/** A subject card's click: hands the subject to the select callback. */
class l_2(val kind: Int, val onSelect: (SubjectItem) -> Unit, val subject: SubjectItem) : () -> Unit {
    override fun invoke() {
        onSelect(subject)
    }
}
