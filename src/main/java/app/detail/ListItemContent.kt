/*
 * Draws single list items of two kinds, chosen by the constructor used. Kind 0 renders a
 * SubjectCard for the recommendation at a given index. Kind 1 renders one banner page: a clipped,
 * clickable Box whose layer depends on the page's distance from the pager position, with a network
 * image, a dark gradient and a Column of title and meta text. data and state are stored as Any?
 * and cast back in invoke according to kind. Click actions and layer lambdas are remembered in
 * replace groups and rebuilt when their keys change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.detail

import node.NodeOps
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import material.StyledText
import material.Theme.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.banners.BannerClickAction
import app.ui.composables.SubjectCardKt
import app.images.NetworkImages
import app.player.ShareAndRecommendAction
import app.theme.Dimens
import com.ralneza.muvix.data.remote.dto.BannerItem
import com.ralneza.muvix.data.remote.dto.SubjectItem
import runtime.Updater
import androidx.compose.ui.graphics.Brush
import graphics.ColorValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import foundation.FoundationModifiers
import ui.GraphicsLayers
import layout.BoxLayout
import layout.ColumnLayout
import androidx.compose.foundation.layout.Arrangement

/** Item content for the recommendation list (kind 0) and for the banner pager (kind 1). */
class ListItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The first constructor sets 0 and the second sets 1. Any value other than 0 takes the banner
     * branch.
     */
    val kind: Int
    /**
     * Holds a SubjectViewModel for kind 0 and a list of BannerItem for kind 1.
     */
    val data: Any?
    val onItemClick: (SubjectItem) -> Unit
    /**
     * Holds a State whose value is the recommendation list for kind 0, and a PagerState for kind
     * 1.
     */
    val state: Any?

    constructor(state: State<Any?>, onItemClick: (SubjectItem) -> Unit, data: SubjectViewModel) {
        // In this form the list is read from state at each invoke, not from data.
        kind = 0
        this.data = data
        this.onItemClick = onItemClick
        this.state = state
    }

    /**
     * The pager form. The state value is cast to PagerState and data to List<*>, and position
     * indexes that list.
     */
    constructor(data: List<*>, state: PagerState, onItemClick: (SubjectItem) -> Unit) {
        kind = 1
        this.data = data
        this.state = state
        this.onItemClick = onItemClick
    }

    /**
     * receiver is not read by either branch, and both branches return Unit.
     */
    override fun invoke(receiver: Any?, position: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                // Skip recomposition when the index is unchanged
                val dirty = if ((flags and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                // When this test passes, the card is not emitted again and
                // composer.skipToGroupEnd() is called instead.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    // For example, flags 128 with an unchanged index gives 144, which masks to 144
                    // and skips. With a changed index it gives 160, which masks to 128, so the
                    // card is drawn.
                    composer.skipToGroupEnd()
                } else {
                    val recommendations = (state as State<Any?>).value as List<*>
                    // get throws if the index is past the end of the current list, and the cast
                    // fails for a non-SubjectItem.
                    val item = recommendations.get(index) as SubjectItem
                    // Every startReplaceGroup(...) is closed by a later endReplaceGroup(). Keep the
                    // pairs balanced and in order, or the stored values fall out of step.
                    composer.startReplaceGroup(-220698458)
                    val viewModel = this.data as SubjectViewModel
                    // The view model is keyed by identity, while the item and the click callback
                    // are keyed by equality. Non-short-circuit or makes all three checks run.
                    val changedItem = composer.changedInstance(viewModel) or composer.changed(item)
                    val onClick = onItemClick
                    val changed = changedItem or composer.changed(onClick)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed || rememberedValue2 == Composer.Empty) {
                        // The card's click action is rebuilt whenever the view model, the item or
                        // the callback changes.
                        rememberedValue2 = ShareAndRecommendAction(viewModel, item, onClick, 3)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onClickFinal = rememberedValue2 as () -> Unit
                    composer.endReplaceGroup()
                    // The card width is fixed to Dimens.cardSize.
                    SubjectCardKt.SubjectCard(
                        item,
                        onClickFinal,
                        Sizes.width(Modifier, Dimens.cardSize),
                        0.0f,
                        composer,
                        384,
                        8
                    )
                }
                return Unit
            }
            else -> {
                val pageIndex = (position as Number).toInt()
                val composer = composerArg as Composer
                val banners = this.data as List<*>
                val bannerItem = banners.get(pageIndex) as BannerItem
                val pagerState = this.state as PagerState
                // Distance of this page from the current scroll position
                val pageOffset = (pagerState.currentPage - pageIndex).toFloat()
                val rawDistance = pagerState.currentPageOffsetFraction + pageOffset
                val absDistance = kotlin.math.abs(rawDistance)
                val modifierCompanion = Modifier
                val fillMaxSize = Sizes.fillMaxSize
                composer.startReplaceGroup(1452606285)
                // Keyed on absDistance, so this lambda is rebuilt each time the page's distance
                // changes, which happens while the pager scrolls.
                val changed = composer.changed(absDistance)
                var rememberedValue2 = composer.rememberedValue()
                val empty = Composer.Empty
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = GraphicsLayerLambda(absDistance, 1)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val pageTransform = rememberedValue2 as (Any?) -> Unit
                composer.endReplaceGroup()
                // The modifier chain is applied in order: layer over full size, then clip, then
                // click handling.
                val layered = GraphicsLayers.graphicsLayer(fillMaxSize, pageTransform)
                // The same value is used as the 16 dp corner radius and as the Column's padding
                // below.
                val cornerRadius = 16f
                val clipped = Modifiers.clip(layered, RoundedCornerShape(cornerRadius.dp))
                composer.startReplaceGroup(1452621920)
                val changedItem = composer.changed(bannerItem)
                val onClick = onItemClick
                val changed2 = changedItem or composer.changed(onClick)
                var rememberedValue3 = composer.rememberedValue()
                if (changed2 || rememberedValue3 == empty) {
                    // The banner click action is rebuilt when either the banner item or the
                    // callback changes.
                    rememberedValue3 = BannerClickAction(bannerItem, onClick, 10)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val onBannerClick = rememberedValue3 as () -> Unit
                composer.endReplaceGroup()
                val clickable = FoundationModifiers.clickable(clipped, false, null, onBannerClick, 7)

                // Box node
                val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                // Box node. startReusableNode() opens it and the second endNode() at the end closes
                // it. createNode(nodeFactory) creates the node when composer.inserting is set, and
                // useNode() reuses it otherwise.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                // The materialized clickable chain becomes the Box node's modifier.
                val boxModifier = Modifiers.materializeModifier(composer, clickable)
                val nodeFactory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                val setLocals = NodeOps.setLocals
                Updater.set(composer, setLocals, boxLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    Updater.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Updater.set(composer, setModifier, boxModifier)
                val boxScope = BoxLayout.scope

                // url is null when the banner has no image and is passed on unchanged.
                val url = bannerItem.image?.url
                val title = bannerItem.title
                composer.startReplaceGroup(2043387687)
                val changedImage = composer.changed(absDistance)
                var rememberedValue4 = composer.rememberedValue()
                if (changedImage || rememberedValue4 == empty) {
                    // The image gets its own GraphicsLayerLambda (1 for the container, 2 for the image).
                    // Both are keyed on the same absDistance.
                    rememberedValue4 = GraphicsLayerLambda(absDistance, 2)
                    composer.updateRememberedValue(rememberedValue4)
                }
                val imageTransform = rememberedValue4 as (Any?) -> Unit
                composer.endReplaceGroup()
                // The image fills the Box and carries its own distance-based layer.
                NetworkImages.networkImage(
                    url,
                    title,
                    GraphicsLayers.graphicsLayer(fillMaxSize, imageTransform),
                    null,
                    composer,
                    1572864,
                    1976
                )
                // Darkening gradient over the image
                val transparent = Color.Transparent
                // verticalGradient spreads three colors evenly. The top half stays clear, and the
                // bottom half darkens to black at 0.85 alpha.
                val gradientColors = listOf(
                    transparent,
                    transparent,
                    Color.Black.copy(alpha = 0.85f)
                )
                // The gradient box is emitted after the image, so it is drawn over it.
                BoxLayout.box(FoundationModifiers.background(fillMaxSize, Brush.verticalGradient(gradientColors)), composer, 6)

                // Column node with title and meta text
                val columnModifier = Paddings.padding(
                    with(boxScope) { modifierCompanion.align(Alignment.BottomStart) },
                    cornerRadius
                )
                // Column node. It is opened like the Box, and it is closed by the first of the two
                // endNode() calls.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The Column reuses the Box's node factory and setters, and it is aligned to the
                // bottom start of the Box.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnNodeModifier = Modifiers.materializeModifier(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                Updater.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    Updater.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Updater.set(composer, setModifier, columnNodeModifier)
                val typographyLocal = LocalTypography
                // The title uses titleLarge from the current typography and is drawn in white.
                val titleStyle = composer.consume(typographyLocal).titleLarge
                StyledText.text(bannerItem.title, null, ColorValues.white, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530)
                val metaSubject = bannerItem.subject
                composer.startReplaceGroup(1614454458)
                // The group opens even when the subject is null, so the endReplaceGroup below
                // stays paired.
                if (metaSubject != null) {
                    // For example, genre null, year null and rating 8.1 give "⭐ 8.1". If all three
                    // are null, an empty string is still drawn.
                    val bannerMetaText = StringBuilder()
                    val genre = metaSubject.genre
                    if (genre != null) {
                        bannerMetaText.append(genre)
                    }
                    val year = metaSubject.year
                    if (year != null) {
                        // A separator is added only after a previous part, so the text never
                        // starts with one.
                        if (bannerMetaText.length > 0) {
                            bannerMetaText.append(" \u00b7 ")
                        }
                        bannerMetaText.append(year)
                    }
                    val imdbRatingValue = metaSubject.imdbRatingValue
                    if (imdbRatingValue != null) {
                        if (bannerMetaText.length > 0) {
                            bannerMetaText.append(" \u00b7 ")
                        }
                        bannerMetaText.append("\u2B50 " + imdbRatingValue)
                    }
                    val metaStyle = composer.consume(typographyLocal).bodyMedium
                    // The meta line uses bodyMedium in light gray.
                    StyledText.text(bannerMetaText.toString(), null, ColorValues.lightGray, 0L, null, 0L, null, 0L, 0, false, 1, 0, metaStyle, composer, 384, 3072, 57338)
                }
                // This closes group 1614454458. The two endNode() calls that follow close the
                // Column node, then the Box node.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                return Unit
            }
        }
    }
}
