/*
 * Supplies three fixed pieces of composable content as a Function3 that takes a scope, a Composer
 * and a flags number, with the kind set at construction choosing what is emitted. Each branch
 * casts the composer and applies the same skip test. It then either skips to the end of the
 * current group or emits its content through StyledText, Spacers and Dividers. The companion holds
 * one shared instance per kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.detail

import androidx.compose.ui.text.font.FontWeight
import material.Dividers
import material.StyledText
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import androidx.compose.runtime.Composer
import com.ralneza.muvix.R
import androidx.compose.ui.Modifier
import layout.Sizes
import layout.Paddings
import layout.Spacers
import ui.StringResources

/**
 * Slot content picked by kind: the "subscribed" button label (0), the cast header (1) and the
 * bottom space (2).
 */
class ComposeSlotLambda(
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kinds 0, 1 and 2 are given names here. An instance made with any other kind, such as 5,
     * draws the same bottom space as BOTTOM_SPACER, because invoke sends it to the else branch.
     */
    companion object {
        @JvmField
        val BUTTON_TEXT = ComposeSlotLambda(0)

        @JvmField
        val SECTION_HEADER = ComposeSlotLambda(1)

        @JvmField
        val BOTTOM_SPACER = ComposeSlotLambda(2)
    }

    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?) {
        // flagsArg must be a Number and composerArg a Composer, or the cast throws. scope is never read.
        val flags = (flagsArg as Number).toInt()
        when (kind) {

            // 按钮文字
            0 -> {
                val composer = composerArg as Composer
                // This branch needs bit 0x10 set, bit 0x01 clear, and skipping true. Flags 0x10 can
                // match, but 0x11 and 0x00 always fall to the else branch.
                if ((flags and 0x11) == 0x10 && composer.skipping) {
                    // Skipping keeps whatever this group emitted in the previous composition
                    // instead of emitting the label again.
                    composer.skipToGroupEnd()
                } else {
                    StyledText.text(
                        StringResources.stringResource(R.string.subscribed, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                Unit
            }


            // 分区标题
            1 -> {
                val composer = composerArg as Composer
                if ((flags and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Calls run in this order each time: Spacers.spacer, Dividers.horizontal, Spacers.spacer,
                    // StyledText.text, Spacers.spacer.
                    // Reordering them changes the output order.
                    Spacers.spacer(composer, Sizes.height(Modifier, SectionSpacing.headerTop))
                    // The divider colour is read from LocalColorScheme at this point in the
                    // composition, so it follows whichever scheme the surrounding theme provides.
                    val outlineVariant = composer.consume(LocalColorScheme).outlineVariant.value.toLong()
                    Dividers.horizontal(
                        Paddings.padding(Modifier, SectionSizes.dividerPadding, 0.0f, 2),
                        0.0f,
                        outlineVariant,
                        composer,
                        6,
                        2
                    )
                    // The gap under the divider reuses SectionSizes.dividerPadding, so changing
                    // that value moves both the divider padding and this gap.
                    Spacers.spacer(composer, Sizes.height(Modifier, SectionSizes.dividerPadding))
                    val text = StringResources.stringResource(R.string.cast, composer)
                    val titleMedium = composer.consume(LocalTypography).titleMedium
                    // copy gives a bold version of the theme's titleMedium for this text only, and
                    // the shared style from LocalTypography is left as it is.
                    StyledText.text(
                        text,
                        Paddings.padding(Modifier, SectionSizes.titlePadding, 0.0f, 2),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleMedium.copy(fontWeight = FontWeight.Bold),
                        composer,
                        48,
                        0,
                        65532
                    )
                    // titleBottom sets the gap between the cast title and whatever follows the
                    // header.
                    Spacers.spacer(composer, Sizes.height(Modifier, SectionSizes.titleBottom))
                }
                Unit
            }


            // 底部间距
            else -> {
                val composer = composerArg as Composer
                if ((flags and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bottom space is a single spacer whose height is SectionSizes.listEnd,
                    // and no other content is drawn.
                    Spacers.spacer(composer, Sizes.height(Modifier, SectionSizes.listEnd))
                }
                Unit
            }
        }
    }
}
