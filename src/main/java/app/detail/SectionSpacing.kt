package app.detail

import app.theme.Dimens

/** The detail screen's section spacing under its shortened name. */
object a_2 {
    /** the space above a section header */
    @JvmField val i: Float = Dimens.sectionSpacing
}
