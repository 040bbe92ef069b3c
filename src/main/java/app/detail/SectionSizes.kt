package app.detail

import app.theme.Dimens

/** The detail screen's section sizes. */
object SectionSizes {
    /** the space below a section title */
    @JvmField val titleBottom: Float = Dimens.itemSpacing

    /** a section title's horizontal padding */
    @JvmField val titlePadding: Float = Dimens.contentPadding

    /** a section divider's horizontal padding and the space below it */
    @JvmField val dividerPadding: Float = Dimens.spacingMedium

    /** the space at the end of the detail list */
    @JvmField val listEnd: Float = Dimens.spacingExtraLarge
}
