package app.detail

import app.theme.Dimens

/** The detail screen's section spacing. */
object SectionSpacing {
    /** the space above a section header */
    @JvmField val headerTop: Float = Dimens.sectionSpacing
}
