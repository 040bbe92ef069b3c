package app.detail

import app.theme.Dimens

/** The detail screen's section sizes under their shortened name. */
object b_2 {
    /** the space below a section title */
    @JvmField val c: Float = Dimens.itemSpacing

    /** a section title's horizontal padding */
    @JvmField val d: Float = Dimens.contentPadding

    /** a section divider's horizontal padding and the space below it */
    @JvmField val e: Float = Dimens.spacingMedium

    /** the space at the end of the detail list */
    @JvmField val f: Float = Dimens.spacingExtraLarge
}
