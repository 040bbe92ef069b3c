/*
 * Builds the items of a LazyColumn for one of two screens, chosen by kind: 1 builds the favourites
 * list, and any other value builds the home page. Each public constructor fills only the fields
 * its screen reads and leaves the rest null, and each branch asserts those fields with !!. A kind
 * that does not match the constructor used therefore throws a NullPointerException when the list
 * is built. Every item is wrapped in an AdaptedComposableLambda with its own integer key, and
 * RowTitle, EmptyFavorites and FavoriteRow are the bodies those wrappers run.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.IndexedItemLambda
import app.detail.SubjectItemContent
import app.home.HomeItemLambda
import app.images.NetworkImages
import app.theme.AppColors
import app.theme.Dimens
import app.ui.ComposeContentLambda
import app.ui.Lambda0Dispatch
import app.ui.Lambda2Dispatch
import app.ui.composables.SectionTitle
import bridge.ComposeBridge
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.core.database.entity.WatchHistory
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import com.ralneza.muvix.data.remote.dto.ImageInfo
import com.ralneza.muvix.data.remote.dto.SubjectItem
import bridge.AdaptedComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyList

/**
 * LazyColumn content, selected by [kind]:
 *  - 1: the favourites list ([entries], Favorite): a row per favourite that opens it with
 *    [onEntryClick] (its subject id), or, while there are none, [text] and a button that runs
 *    [onClick];
 *  - 2: the home page ([homepage]): the banner carousel, the continue-watching row (the watch
 *    history [historyState] holds), the My List row (the favourites [favoritesState] holds), top
 *    picks, the sections, a banner ad, the home list and the bottom space; a card or banner is
 *    handed to [onItemClick].
 */
class ListContentLambda private constructor(
    private val entries: List<*>?,
    private val text: String?,
    private val onClick: (() -> Any?)?,
    private val onEntryClick: ((Any?) -> Any?)?,
    private val homepage: HomepageResponse?,
    private val favoritesState: State<Any?>?,
    private val historyState: State<Any?>?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Favourites form: the home fields stay null, so it has to be paired with kind 1.
     */
    constructor(entries: List<*>, text: String, onClick: () -> Any?, onEntryClick: (Any?) -> Any?, kind: Int) :
        this(entries, text, onClick, onEntryClick, null, null, null, kind)

    /**
     * Home form: onItemClick is stored in the onEntryClick field, which home() reads back as its
     * click handler. Pair it with any kind other than 1.
     */
    constructor(homepage: HomepageResponse, onItemClick: (Any?) -> Any?, favoritesState: State<Any?>, historyState: State<Any?>, kind: Int) :
        this(null, null, null, onItemClick, homepage, favoritesState, historyState, kind)

    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        if (kind == 1) favorites(list) else home(list)
        return Unit
    }

    private fun favorites(list: LazyListScope) {
        val entries = entries!!
        // An empty favourites list still gets one item, holding the text and the button, rather
        // than no items at all.
        if (entries.isEmpty()) {
            LazyList.item(list, AdaptedComposableLambda(-1720432001, EmptyFavorites(text!!, onClick!!), true))
        } else {
            // Keys come from IndexedItemLambda, with Lambda2Dispatch(12) called with each index
            // and its favourite. FavoriteRow looks up the favourite by that same index to draw the
            // row.
            LazyList.items(list, entries.size, IndexedItemLambda(Lambda2Dispatch(12), entries, 2),
                AdaptedComposableLambda(-1720432002, FavoriteRow(entries, onEntryClick!!), true), 0)
        }
    }

    private fun home(list: LazyListScope) {
        val homepage = homepage!!
        val onItemClick = onEntryClick!!
        // The carousel item is added only when the homepage has banner items; ComposeContentLambda
        // with kind 10 draws it and receives the click handler.
        if (homepage.bannerItems.isNotEmpty()) {
            LazyList.item(list, AdaptedComposableLambda(-1720432003, ComposeContentLambda(homepage as Any?, onItemClick as Any?, 10), true))
        }
        // Continue watching: the history's entries as the subjects they were played from.
        val history = (historyState!!.value as List<*>).map {
            val entry = it as WatchHistory
            // Only the id, title and cover are carried over, and a null coverUrl leaves cover
            // null. For example, an entry with no cover URL becomes a SubjectItem with cover =
            // null.
            SubjectItem(subjectId = entry.subjectId, title = entry.title, cover = entry.coverUrl?.let { url -> ImageInfo(url) })
        }
        // Rows are added in this fixed order, and row() drops any whose list is empty. With no
        // history and no favourites, the first row after the carousel is Top Picks, if it has
        // entries.
        row(list, "Continue Watching", history, onItemClick, -1720432004)
        // Favourites are unwrapped to their stored subject data so they render as the same cards
        // as the other rows; a value that is not a Favorite fails the cast.
        row(list, "My List", (favoritesState!!.value as List<*>).map { (it as Favorite).data }, onItemClick, -1720432006)
        row(list, "Top Picks", homepage.topPickList, onItemClick, -1720432008)
        val sections = homepage.sections
        // One item per section with null keys, so sections are tracked by position.
        // SubjectItemContent with kind 2 draws the section at each index.
        LazyList.items(list, sections.size, null, AdaptedComposableLambda(-1720432010, SubjectItemContent(sections, onItemClick, 2), true), 2)
        // The divider sits between the sections and the last row; a spacer from the same holder
        // closes the list below.
        LazyList.item(list, AdaptedComposableLambda(-1720432011, HomeItemLambda.divider, true))
        row(list, "More to Explore", homepage.homeList, onItemClick, -1720432012)
        LazyList.item(list, AdaptedComposableLambda(-1720432014, HomeItemLambda.spacer, true))
    }

    /** A titled row of subject cards (ComposeContentLambda kind 4), left out while [items] is empty. */
    private fun row(list: LazyListScope, title: String, items: List<*>, onItemClick: (Any?) -> Any?, key: Int) {
        if (items.isEmpty()) return
        // The heading uses key and the cards use key - 1, which is why the home callers space
        // their keys two apart. For example, Continue Watching takes -1720432004 and -1720432005,
        // and My List starts at -1720432006.
        LazyList.item(list, AdaptedComposableLambda(key, RowTitle(title), true))
        LazyList.item(list, AdaptedComposableLambda(key - 1, ComposeContentLambda(items as Any?, onItemClick as Any?, 4), true))
    }

    /** A row's heading. */
    private class RowTitle(val title: String) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
            val composer = composerArg as Composer
            // Output is reused only when the flags masked with 0x11 leave exactly 16 and the
            // composer can skip; otherwise SectionTitle is drawn with no modifier.
            if (((flagsArg as Number).toInt() and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
            else SectionTitle(title, null, composer, 0)
            return Unit
        }

        /**
         * Two RowTitle objects with the same heading are equal, and hashCode follows the title so
         * equal objects hash alike.
         */
        override fun equals(other: Any?) = other is RowTitle && other.title == title

        override fun hashCode() = title.hashCode()
    }

    /** The favourites' empty state: [text] and a button that runs [onClick]. */
    private class EmptyFavorites(val text: String, val onClick: () -> Any?) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
            val composer = composerArg as Composer
            if (((flagsArg as Number).toInt() and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            ComposeBridge.run(composer) {
                Column(
                    Modifier.fillMaxWidth().padding(Dimens.spacingExtraLarge.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text,
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color(AppColors.textSecondary.toULong()),
                        textAlign = TextAlign.Center,
                    )
                    TextButton(onClick = { onClick() }) { Text("Browse titles") }
                }
            }
            return Unit
        }
    }

    /** A favourite: its poster, title and year; a tap hands its subject id to [onEntryClick]. */
    private class FavoriteRow(val entries: List<*>, val onEntryClick: (Any?) -> Any?) : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
            val composer = composerArg as Composer
            val index = (indexArg as Number).toInt()
            val changed = (flagsArg as Number).toInt()
            // When the caller leaves bits 0x30 clear, the composer is asked whether index changed,
            // and 32 (changed) or 16 (same) is or-ed in. For example, changed = 0 with an
            // unchanged index gives dirty = 16.
            val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
            // Skipping needs bits 128 and 16 set and bit 1 clear. Continuing the example, dirty =
            // 16 masks to 16, not 144, so the row is drawn.
            if ((dirty and 0x91) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            val favorite = entries[index] as Favorite
            val item = favorite.data
            composer.startReplaceGroup(-1720432020)
            // The open action is remembered and rebuilt only when onEntryClick or the favourite
            // changes. An unchanged row keeps the same Lambda0Dispatch object across
            // recompositions.
            val invalid = composer.changed(onEntryClick) or composer.changed(favorite)
            var open = composer.rememberedValue()
            if (invalid || open === Composer.Empty) {
                open = Lambda0Dispatch(onEntryClick, favorite, 3)
                composer.updateRememberedValue(open)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val onOpen = open as () -> Any?
            ComposeBridge.run(composer) {
                Row(
                    Modifier.fillMaxWidth().clickable { onOpen() }
                        .padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The poster is three icon sizes wide with a 2:3 aspect ratio, clipped to the
                    // rounded corner radius.
                    NetworkImages.networkImage(
                        item.thumbnailUrl,
                        item.title,
                        Modifier.width(Dimens.iconSize.dp * 3).aspectRatio(2f / 3f).clip(RoundedCornerShape(Dimens.cornerRadius.dp)),
                        null,
                        currentComposer,
                        0,
                        8,
                    )
                    Column(Modifier.weight(1f)) {
                        Text(item.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        val year = item.year
                        // A favourite with no year shows only its title.
                        if (year != null) {
                            Text(year, style = MaterialTheme.typography.bodySmall, color = Color(AppColors.textSecondary.toULong()))
                        }
                    }
                }
            }
            return Unit
        }
    }
}
