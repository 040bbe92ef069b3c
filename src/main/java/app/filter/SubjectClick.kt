package app.filter

import com.ralneza.muvix.data.remote.dto.SubjectItem

/** A subject card's click: hands the subject to the screen's select callback (kinds 0 and 1 alike). */
class SubjectClick(val kind: Int, val onSelect: (SubjectItem) -> Unit, val subject: SubjectItem) : () -> Unit {
    override fun invoke() {
        onSelect(subject)
    }
}
