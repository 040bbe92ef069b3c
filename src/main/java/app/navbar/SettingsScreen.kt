/*
 * Builds the settings screen from a SettingsViewModel's four StateFlows. Each composition turns
 * the current values into a list of Row descriptors. PageScaffold renders them through a
 * remembered TopBar and a remembered Rows content, and Rows makes one lazy-list Line per Row that
 * draws according to its kind. Tapping a playback row stores that row's title in a remembered
 * state. While the title is non-null, MultiModeLambda shows the matching options, and Choice saves
 * the pick and clears the title. Settings manages its composer groups, remembered slots and
 * restart scope by hand, so every start call must stay paired with its end call in the same order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.di.ViewModels
import material.PageScaffold
import app.player.MultiModeLambda
import app.preferences.PlaybackPreferences
import app.search.ComposableContent
import app.search.SettingsViewModel
import app.theme.ComposeHelpers
import app.ui.composables.Layouts
import app.update.UpdateInfo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import material.Buttons
import material.StyledText
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import material.TopAppBars
import material.VectorIcon
import bridge.AdaptedComposableLambda
import bridge.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import layout.Sizes
import layout.Paddings
import layout.ColumnLayout
import androidx.compose.foundation.layout.Arrangement
import lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope

/** The settings route's screen and its pieces. */
object SettingsScreen {
    /**
     * The options offered while the open picker's title is "Default quality", shown alongside the
     * current settings.defaultQuality.
     */
    private val QUALITIES = listOf("1080p", "720p", "480p", "360p")

    /**
     * The options for any other open title; "Off" is saved through saveSubtitle like the other
     * strings.
     */
    private val SUBTITLES = listOf("English", "Indonesian", "Off")

    /**
     * The settings screen: playback defaults (each chosen in the titled option picker), the library
     * (favourites, watch history), storage (clear the cache, remove expired blocks) and about (the
     * update check's answer, the disclaimer, the about block with the installed version). onBack
     * leaves the screen; the other callbacks open favourites, the watch history and the disclaimer.
     * viewModel null: the screen's own.
     */
    fun Settings(
        onBack: () -> Unit,
        onFavorites: () -> Unit,
        onHistory: () -> Unit,
        onDisclaimer: () -> Unit,
        viewModel: SettingsViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        // This group closes with endRestartGroup at the end of Settings, which is reached on both
        // the skip branch and the drawing branch.
        composer.startRestartGroup(-1395620417)
        // When the caller's flags mark nothing as changed and the composer may skip, the whole
        // body is skipped, including the flow reads and the picker.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null viewModel is resolved by class through ViewModels.get with this composer; a
            // non-null one is used as given.
            val model = viewModel ?: ViewModels.get(SettingsViewModel::class.java, composer)
            // These four reads take composer slots by position, so they must keep the same order
            // on every composition. Each cast assumes the flow's element type and throws
            // ClassCastException otherwise.
            val settings = collect(model.settings, composer).value as PlaybackPreferences
            val update = collect(model.state, composer).value as UpdateInfo
            val checking = collect(model.checking, composer).value as Boolean
            val cacheCleared = collect(model.cacheCleared, composer).value as Boolean
            // The title of the option picker that is open, null while none is.
            composer.startReplaceGroup(-1395598128)
            // On the first composition rememberedValue returns Composer.Empty, so a new state
            // holding null is created and stored. Later compositions get the same state back, so
            // an open picker survives recomposition.
            var picker = composer.rememberedValue()
            if (picker === Composer.Empty) {
                picker = mutableStateOf<String?>(null)
                composer.updateRememberedValue(picker)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val open = picker as MutableState<String?>
            // The list is rebuilt on each composition from the latest values. The Updates row has
            // no onClick, so it draws without a click handler. The title of the kind 2 About row
            // is never drawn, because Line ignores the title for kind 2.
            val rows = listOf(
                Row(0, "Playback"),
                Row(1, "Default quality", settings.defaultQuality) { open.value = "Default quality" },
                Row(1, "Default subtitles", settings.defaultSubtitle) { open.value = "Default subtitles" },
                Row(0, "Library"),
                Row(1, "Favorites", null, onFavorites),
                Row(1, "Watch history", null, onHistory),
                Row(0, "Storage"),
                Row(1, "Clear cache", if (cacheCleared) "Cleared" else "Saved pages and details", model::clearCache),
                Row(1, "Remove expired blocks", null, model::purgeExpired),
                Row(0, "About"),
                Row(
                    1, "Updates",
                    when {
                        // Checking takes precedence: with checking true and update.available true,
                        // the row still reads "Checking…".
                        checking -> "Checking…"
                        // For example, an UpdateInfo with available true and a given versionName
                        // reads "Version <versionName> is available".
                        update.available -> "Version ${update.versionName} is available"
                        else -> "Up to date"
                    },
                ),
                Row(1, "Disclaimer", null, onDisclaimer),
                Row(2, "About"),
            )
            composer.startReplaceGroup(-1395581063)
            // changed compares the list with the one stored last time using equals, which reaches
            // each Row's fields and onClick. A new Rows is stored when the list differs or on the
            // first composition.
            val rowsChanged = composer.changed(rows)
            var content = composer.rememberedValue()
            if (rowsChanged || content === Composer.Empty) {
                content = Rows(rows)
                composer.updateRememberedValue(content)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1395576208)
            // changedInstance compares onBack by identity, so a new callback instance gets a new
            // TopBar, while the same instance reuses the stored one.
            val backChanged = composer.changedInstance(onBack)
            var topBar = composer.rememberedValue()
            if (backChanged || topBar === Composer.Empty) {
                topBar = TopBar(onBack)
                composer.updateRememberedValue(topBar)
            }
            composer.endReplaceGroup()
            // Both the top bar and the content are passed as ComposableLambdas.remember wrappers
            // of the remembered lambdas. Their slots then stay stable across recompositions.
            PageScaffold.render(
                Sizes.fillMaxSize,
                ComposableLambdas.remember(-1395570300, topBar as Any, composer),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.remember(-1395566013, content as Any, composer),
                composer, 0, 508,
            )
            composer.startReplaceGroup(-1395560411)
            // The picker exists only while a title is stored. Choice clears the title, and the
            // next composition drops the picker's slots inside this replace group.
            val title = open.value
            if (title != null) {
                // Any title other than "Default quality" is treated as subtitles. For example,
                // "Default subtitles" gives settings.defaultSubtitle, the SUBTITLES list, and a
                // Choice that calls saveSubtitle.
                val quality = title == "Default quality"
                MultiModeLambda(
                    if (quality) settings.defaultQuality else settings.defaultSubtitle, if (quality) QUALITIES else SUBTITLES,
                    title, Choice(model, open, quality), 0,
                ).invoke(composer, 0)
            }
            composer.endReplaceGroup()
        }
        // endRestartGroup returns null when nothing in the body needs a restart. Otherwise the
        // lambda calls Settings again with the same arguments, and the or 1 sets the force bit so
        // the restarted call does not skip.
        composer.endRestartGroup()?.updateScope { c, _ ->
            Settings(onBack, onFavorites, onHistory, onDisclaimer, viewModel, c, updateChangedFlags(changed or 1))
        }
    }

    /**
     * Collects the flow as Compose state, starting from flow.value. Updates arrive only while the
     * LocalLifecycleOwner's lifecycle is at least STARTED.
     */
    private fun collect(flow: StateFlow<*>, composer: Composer): State<Any?> = ComposeHelpers.collectAsLifecycleState(
        flow, flow.value, (composer.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle, Lifecycle.State.STARTED,
        EmptyCoroutineContext, composer, 0,
    )

    /** The option picker's choice: saved as the default quality (or subtitles); the picker closes. */
    private class Choice(val model: SettingsViewModel, val open: MutableState<String?>, val quality: Boolean) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            // value must be a String; the quality flag alone chooses which preference gets saved.
            if (quality) model.saveQuality(value as String) else model.saveSubtitle(value as String)
            // Nulling the title closes the picker, because Settings shows it only while a title is
            // stored.
            open.value = null
            return Unit
        }
    }

    /** A settings line: kind 0 a section header, 1 a row (title, value under it, click), 2 the about block. */
    private data class Row(val kind: Int, val title: String, val value: String? = null, val onClick: (() -> Unit)? = null)

    /** The top bar: the title and the back button. */
    private class TopBar(val onBack: () -> Unit) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The title slot is the shared TITLE lambda; the navigation slot is a remembered
                // wrapper around a BackButton for this onBack.
                TopAppBars.topAppBar(
                    TITLE, null, ComposableLambdas.remember(-1395526874, BackButton(onBack), composer), null, 0f, null, null, composer, 390,
                    250,
                )
            }
        }

        /**
         * Two TopBars with the same onBack are equal. Remembered comparisons can then treat them
         * as unchanged.
         */
        override fun equals(other: Any?) = other is TopBar && other.onBack == onBack

        override fun hashCode() = onBack.hashCode()
    }

    /**
     * Created once for the object, so every TopBar shares the same title lambda.
     */
    private val TITLE = AdaptedComposableLambda(-1395517710, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StyledText.text("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE)
        }
    }, false)

    private val BACK_ICON = AdaptedComposableLambda(-1395509100, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("DEPRECATION")
            VectorIcon.icon(Icons.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
        }
    }, false)

    private class BackButton(val onBack: () -> Unit) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The click calls onBack directly, and BACK_ICON supplies the arrow icon.
                Buttons.iconButton(onBack, null, false, null, BACK_ICON, composer, 196608, 30)
            }
        }
    }

    /** The scaffold content: the lines as a list in the scaffold's padding. */
    private class Rows(val rows: List<Row>) : (Any?, Composer, Int) -> Unit {
        override fun invoke(padding: Any?, composer: Composer, changed: Int) {
            composer.startReplaceGroup(-1395486215)
            // The item-building lambda is rebuilt only when the rows list differs by equals, or on
            // the first composition.
            val rowsChanged = composer.changed(rows)
            var content = composer.rememberedValue()
            if (rowsChanged || content === Composer.Empty) {
                content = { scope: Any? ->
                    for (row in rows) {
                        LazyList.item(scope as LazyListScope, AdaptedComposableLambda(-1395479090, Line(row), true))
                    }
                }
                composer.updateRememberedValue(content)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            LazyList.column(
                Paddings.padding(Sizes.fillMaxSize, padding as PaddingValues),
                null, null, null, null, null, false, content as (Any?) -> Any?, composer, 0, 254,
            )
        }

        /**
         * List equality on rows lets remembered comparisons keep a Rows whose lines are unchanged.
         */
        override fun equals(other: Any?) = other is Rows && other.rows == rows

        override fun hashCode() = rows.hashCode()
    }

    /** One line of the list. */
    private class Line(val row: Row) : (Any?, Composer, Int) -> Unit {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            // Typography and the colour scheme are read once per line from composition locals and
            // shared by every branch.
            val typography = composer.consume(LocalTypography)
            val scheme = composer.consume(LocalColorScheme)
            // Kind 2 draws the about block: a column with 16dp padding holding ComposableContent
            // for the current context.
            if (row.kind == 2) {
                composer.startReplaceGroup(-1395466808)
                Layouts.node(composer, ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0), Modifier.padding(16.dp)) {
                    ComposableContent(composer.consume(LocalContext), 0).invoke(scope, composer, 0)
                }
                composer.endReplaceGroup()
            } else if (row.kind == 0) {
                // A section header draws in the primary colour and labelMedium type, with 20dp top
                // padding to separate it from the section above.
                composer.startReplaceGroup(-1395462431)
                StyledText.text(
                    row.title, Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 4.dp), scheme.primary.value.toLong(), 0L, null,
                    0L, null, 0L, 0, false, 0, 0, typography.labelMedium, composer, 0, 0, 0xFFF8,
                )
                composer.endReplaceGroup()
            } else {
                // This branch handles kind 1 and any kind other than 0 or 2.
                composer.startReplaceGroup(-1395451166)
                val click = row.onClick
                // The clickable is added only when onClick is set. Padding comes after
                // fillMaxWidth and clickable, so the tap area spans the full width including the
                // padding.
                val modifier = (if (click != null) Modifier.fillMaxWidth().clickable(onClick = click) else Modifier.fillMaxWidth())
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                Layouts.node(composer, ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0), modifier) {
                    StyledText.text(row.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0, 0xFFFE)
                    // The value line sits in its own replace group, so rows with and without a
                    // value keep their slots aligned.
                    composer.startReplaceGroup(-1395440012)
                    if (row.value != null) {
                        // The value draws under the title in onSurfaceVariant and bodyMedium. For
                        // example, "Clear cache" reads "Cleared" once cacheCleared is true.
                        StyledText.text(row.value, null, scheme.onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 0xFFFA)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
        }
    }
}
