/*
 * Collects the app's Compose screens (home, splash, watch history and the update dialog) along
 * with small helpers for animated content, scrolling, JSON and serial descriptors, and Android
 * tracing. The splash and watch-history screens and the update dialog drive the Compose runtime by
 * hand. They take a Composer and changed flags, open matching restart and replace groups, and keep
 * values across recompositions through rememberedValue and updateRememberedValue. View-model
 * StateFlows reach these screens through collectState as untyped State objects, which are cast
 * where read. Material and animation composables held in ALERT_DIALOG and CROSSFADE are invoked
 * through Composables.call. Tracing caches its reflective lookup in two public fields that persist
 * for the life of the object.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.di.ViewModels
import material.PageScaffold
import app.startup.MainViewModel
import app.theme.AppColors
import app.theme.ComposeHelpers
import app.ui.composables.Layouts
import app.ui.ComposeContent
import app.ui.WatchHistoryViewModel
import bridge.Composables
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import home.HomeContent
import home.HomeTopBar
import app.home.HomeViewModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.update.UpdateInfo
import app.theme.Dimens
import app.player.PanelContent as UpdateConfirmButton
import app.player.ResourceTextLambda as UpdateDialogTitle
import app.player.PanelContent as UpdateDismissButton
import app.player.UpdateViewModel
import app.player.ShareAndRecommendAction
import app.player.ListContent
import material.ProgressIndicators
import material.StyledText
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import runtime.Effects
import bridge.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues
import layout.Sizes
import layout.Paddings
import layout.ColumnLayout
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement

/**
 * Shared Compose, serialization and tracing helpers.
 */
object UiHelpers {

    /**
     * Reads the home view model's homeState as Compose State and hands that State, not its current
     * value, to HomeContent together with the scaffold's inner padding.
     */
    @Composable
    fun HomeScreen(
        onNavigateToDetail: (Any?) -> Unit,
        viewModel: HomeViewModel = viewModel()
    ) {
        val uiState = viewModel.homeState.collectAsState()
        Scaffold(
            topBar = { HomeTopBar() }
        ) { padding ->
            HomeContent(uiState, onNavigateToDetail, padding)
        }
    }

    /**
     * Forwards to the Transition.AnimatedContent extension so content switches whenever the
     * transition's target state changes; contentKey decides whether two states count as the same
     * content.
     */
    @Composable
    fun <S> SelectableList(
        transition: Transition<S>,
        modifier: Modifier,
        onSelect: AnimatedContentTransitionScope<S>.() -> ContentTransform,
        contentAlignment: Alignment,
        contentKey: (S) -> Any?,
        content: @Composable AnimatedContentScope.(S) -> Unit
    ) {
        transition.AnimatedContent(modifier, onSelect, contentAlignment, contentKey, content)
    }

    /**
     * The update dialog, as its callers run it: with an explicit composer and changed flags, and the
     * update view model (null: the screen's own). Its slots are the update dialog's pieces.
     */
    @JvmStatic
    fun UpdateDialog(
        updateInfo: UpdateInfo,
        onDismiss: () -> Any?,
        viewModel: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Must stay paired with endRestartGroup below; unlike the screens further down, this
        // function has no skipping check, so its body runs on every recomposition.
        composer.startRestartGroup(-1467289574)
        // A non-null viewModel that is not an UpdateViewModel fails this cast with
        // ClassCastException; a null one makes ViewModels.get supply the view model through the
        // composer.
        val model = viewModel as UpdateViewModel? ?: ViewModels.get(UpdateViewModel::class.java, composer)
        // uiState is shared by the dialog body and the confirm and dismiss slots, so all three
        // read the same collected update state.
        val uiState = collectState(model.state, composer)
        // Each slot lambda goes through ComposableLambdas.remember with its own fixed key and the
        // composer. The dialog's shape is a RoundedCornerShape of Dimens.dialogCornerRadius in dp.
        Composables.call(
            ALERT_DIALOG,
            ShareAndRecommendAction(updateInfo, onDismiss, uiState, 0),
            ComposableLambdas.remember(-1101316546, UpdateConfirmButton(uiState, updateInfo, model), composer),
            null,
            ComposableLambdas.remember(1416468828, UpdateDismissButton(updateInfo, onDismiss, uiState), composer),
            null,
            ComposableLambdas.remember(-361251109, UpdateDialogTitle(), composer),
            ComposableLambdas.remember(2156330, ComposeContent(updateInfo, uiState, 4), composer),
            RoundedCornerShape(Dimens.dialogCornerRadius.dp),
            0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0x3F14,
        )
        // The restart lambda gets the original changed flags and the raw viewModel argument, so a
        // restarted call resolves the view model the same way as the first one.
        composer.endRestartGroup()?.updateScope(ListContent(changed, 0, updateInfo, onDismiss, viewModel) as (Composer, Int) -> Unit)
    }

    /**
     * Cached reflective handle to Trace.isTagEnabled. It stays null until isTracingEnabled first
     * succeeds in looking it up below API 29.
     */
    @JvmField
    var isTagEnabledMethod: java.lang.reflect.Method? = null
    /**
     * Holds Trace.TRACE_TAG_APP once it has been read by reflection, and 0 before that; it is
     * passed to isTagEnabledMethod.
     */
    @JvmField
    var traceTagApp: Long = 0

    const val DEFAULT_FLAGS_E: Int = 0
    const val DEFAULT_FLAGS_D: Int = 0
    const val DEFAULT_FLAGS_C: Int = 0

    // Trace section names are limited to 127 characters.
    fun beginTrace(message: String) {
        // A 200-character message keeps only its first 127 characters, and any message of 127
        // characters or fewer passes through unchanged.
        val truncated = if (message.length > 127) message.substring(0, 127) else message
        // Opens a section on the calling thread, so the caller must close it with
        // android.os.Trace.endSection on that same thread.
        android.os.Trace.beginSection(truncated)
    }

    /**
     * Reports whether app-tag tracing is on, caching the reflective lookup so that later calls
     * below API 29 only invoke the stored method.
     */
    fun isTracingEnabled(): Boolean {
        // From API 29 the check goes through android.os.Trace.isEnabled and skips the reflective
        // lookup.
        if (Build.VERSION.SDK_INT >= 29) {
            return android.os.Trace.isEnabled()
        }
        try {
            // Before API 29 the tag check is only reachable through reflection.
            if (isTagEnabledMethod == null) {
                // If getField succeeds but getMethod throws, traceTagApp is already set while
                // isTagEnabledMethod stays null, so the next call repeats the lookup.
                val fieldField = android.os.Trace::class.java.getField("TRACE_TAG_APP")
                traceTagApp = fieldField.getLong(null)
                val method = android.os.Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                isTagEnabledMethod = method
            }
            // The method is static, so it is invoked with a null receiver and the cached tag as
            // its only argument.
            val ret = isTagEnabledMethod!!.invoke(null, traceTagApp)
            return ret as Boolean
        } catch (e: Exception) {
            // An exception thrown inside isTagEnabled itself reaches here wrapped. A
            // RuntimeException cause is rethrown as it is, and any other cause is rethrown wrapped
            // in a new RuntimeException.
            if (e is java.lang.reflect.InvocationTargetException) {
                val cause = e.cause
                throw when (cause) {
                    is RuntimeException -> cause
                    else -> RuntimeException(cause)
                }
            }
            // Lookup failures such as a missing field or method, or denied access, mean tracing is
            // treated as off instead of throwing.
            return false
        }
    }

    /**
     * Builds a descriptor of a non-class kind, such as a list or map kind, from the given element
     * descriptors, without a builder block.
     */
    @OptIn(InternalSerializationApi::class)
    fun createSerialDescriptor(serialName: String, kind: SerialKind, descriptors: Array<SerialDescriptor>): SerialDescriptor {
        // A serialName of "" or "  " throws IllegalArgumentException with this message before any
        // descriptor is built.
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        // Class kinds are rejected here, and callers must use buildSerialDescriptor in this object
        // instead, which goes through buildClassSerialDescriptor.
        if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *descriptors)
    }

    // Helper that builds a SerialDescriptor with explicit SerialKind and runs the builder
    @OptIn(InternalSerializationApi::class)
    fun buildSerialDescriptorWithKind(serialName: String, kind: SerialKind, descriptors: Array<SerialDescriptor>, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor {
        // Same checks as createSerialDescriptor. The difference is that builderAction then runs on
        // the library's builder, so it can add elements and annotations.
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *descriptors) { builderAction(this) }
    }

    // Helper that builds a class serial descriptor and runs the provided block
    fun buildSerialDescriptor(serialName: String, descriptors: Array<SerialDescriptor>, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor {
        // Unlike the two functions above, this one takes no kind; the result is always built as a
        // class descriptor.
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        // The library's builder runs builderAction with itself as receiver, so elements declared
        // there follow the given descriptors.
        return buildClassSerialDescriptor(serialName, *descriptors) { builderAction(this) }
    }

    @Composable
    fun AnimatedFade(visible: Boolean, modifier: Modifier = Modifier) {
        AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) { }
    }

    /**
     * Boolean-state variant of SelectableList. Its contentKey defaults to the state itself, so
     * true and false always count as different content.
     */
    @Composable
    fun ToggleRow(
        targetState: Boolean,
        modifier: Modifier = Modifier,
        onToggle: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform,
        contentAlignment: Alignment = Alignment.TopStart,
        label: String,
        contentKey: (Boolean) -> Any? = { it },
        content: @Composable AnimatedContentScope.(Boolean) -> Unit
    ) {
        // The label names the transition for animation tooling; each change of targetState starts
        // a transition to the new value.
        val transition = updateTransition(targetState, label)
        SelectableList(transition, modifier, onToggle, contentAlignment, contentKey, content)
    }

    /**
     * Starts from Json.Default's configuration and applies builder to it. For example, {
     * ignoreUnknownKeys = true } yields the default settings with only that flag changed.
     */
    fun buildJsonFormat(builder: JsonBuilder.() -> Unit): Json {
        return Json(Json.Default, builder)
    }

    /**
     * Pairs the given enter and exit transitions with a z-index of 0 for the incoming content and
     * a default SizeTransform, which clips while the size animates.
     */
    fun createSwipeState(
        enter: EnterTransition,
        exit: ExitTransition,
    ): ContentTransform {
        return ContentTransform(enter, exit, 0f, SizeTransform())
    }

    /**
     * verticalScroll is appended after whatever the given modifier already contains, so earlier
     * size or padding modifiers apply outside the scrolling area.
     */
    fun applyScrollModifier(modifier: Modifier, state: ScrollState): Modifier {
        return modifier.verticalScroll(state)
    }

    /**
     * Starts scrolled to 0. ScrollState.Saver lets the position survive configuration changes and
     * restoration of saved state.
     */
    @Composable
    fun rememberLazyState(): ScrollState {
        return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
    }

    /**
     * Class.forName runs when the object is first initialized, so a missing class fails that
     * initialization and not the later call.
     */
    private val ALERT_DIALOG = Composables.find(Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt"), "AlertDialog-Oix01E0")

    /**
     * The lookup names the full parameter list: target, Modifier, FiniteAnimationSpec, label, a
     * three-argument content function, the Composer and two ints. WatchHistoryContent's call
     * supplies arguments in that order.
     */
    private val CROSSFADE = Composables.find(
        Class.forName("androidx.compose.animation.CrossfadeKt"), "Crossfade", Any::class.java, Modifier::class.java, FiniteAnimationSpec::class.java,
        String::class.java, Function3::class.java, Composer::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
    )

    /** A view model's state flow as Compose state, collected while the screen is started. */
    private fun collectState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        ComposeHelpers.collectAsLifecycleState(
            flow, flow.value, (composer.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle,
            Lifecycle.State.STARTED, EmptyCoroutineContext, composer, 0,
        )

    /**
     * The splash route's screen: the app's name, startup's progress and message from MainViewModel
     * (viewModel, or the screen's own when null). When startup is done it goes on with onNavigate:
     * to the disclaimer until it is accepted, else home. An update found on the way shows its dialog
     * here: a mandatory one stops startup, an optional one holds the splash until it is dismissed
     * (ShareAndRecommendAction kind 4, which tracks the answer).
     */
    fun SplashScreen(onNavigate: (String) -> Unit, viewModel: MainViewModel?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1053496114)
        // When the low two bits of changed equal 2 and the composer reports it may skip, the
        // previous content is kept as it is and none of the flows below are collected.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model = viewModel ?: ViewModels.get(MainViewModel::class.java, composer)
            val progress = collectState(model.progressFlow, composer)
            val message = collectState(model.messageFlow, composer)
            // done and ready are cast to Boolean as they are read, so a flow whose value is not a
            // Boolean throws ClassCastException here.
            val done = collectState(model.doneFlow, composer).value as Boolean
            val ready = collectState(model.readyFlow, composer).value as Boolean
            val updateState = collectState(model.updateFlow, composer)
            // updateState is kept as a State for the dismiss handler below, while update is its
            // current value for this composition.
            val update = updateState.value as UpdateInfo?

            composer.startReplaceGroup(-1053491000)
            var dialogVisible = composer.rememberedValue()
            // Whether the update dialog shows; it starts shown.
            if (dialogVisible === Composer.Empty) {
                dialogVisible = mutableStateOf<Any?>(true, structuralEqualityPolicy())
                composer.updateRememberedValue(dialogVisible)
            }
            composer.endReplaceGroup()
            // The dialog shows only with a pending update and the remembered flag still true. With
            // no update it never shows, whatever the flag holds.
            val showDialog = update != null && (dialogVisible as State<Any?>).value == true
            // For example, done true with an update pending and the flag true gives proceed false;
            // once the flag turns false, proceed becomes true.
            val proceed = done && !showDialog

            composer.startReplaceGroup(-1053489912)
            // The three checks are combined with or, not ||, so each one runs and records its
            // value on every composition.
            val navigationChanged = composer.changed(proceed) or composer.changed(ready) or composer.changedInstance(onNavigate)
            var navigation = composer.rememberedValue()
            if (navigationChanged || navigation === Composer.Empty) {
                navigation = SplashNavigation(proceed, ready, onNavigate, null)
                composer.updateRememberedValue(navigation)
            }
            composer.endReplaceGroup()
            // Because navigation is rebuilt whenever proceed, ready or onNavigate change, the
            // effect receives a new object in exactly those cases, along with proceed.
            Effects.launchedEffect(composer, navigation, proceed)

            composer.startReplaceGroup(-1053484220)
            var progressValue = composer.rememberedValue()
            // The Progress object is rebuilt only when the progress State instance changes. It
            // reaches the indicator in lambda form, cast to () -> Any?, instead of as a number.
            if (composer.changed(progress) || progressValue === Composer.Empty) {
                progressValue = SplashNavigation.Progress(progress)
                composer.updateRememberedValue(progressValue)
            }
            composer.endReplaceGroup()

            val scheme = composer.consume(LocalColorScheme)
            val typography = composer.consume(LocalTypography)
            val modifier = Modifier
            // The column centers its children on both axes within the full screen, padded by
            // Dimens.spacingExtraLarge.
            Layouts.node(
                composer,
                ColumnLayout.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54),
                Paddings.padding(Sizes.fillMaxSize, Dimens.spacingExtraLarge),
            ) {
                StyledText.text("Muvix", null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.displayMedium, composer, 6, 0, 0xFFFA)
                Spacers.spacer(composer, Sizes.height(modifier, Dimens.spacingLarge))
                ProgressIndicators.linear(
                    progressValue as () -> Any?, Sizes.fillMaxWidth(modifier, 1f), 0L, 0L, 0, 0f, null,
                    composer, 48, 124,
                )
                Spacers.spacer(composer, Sizes.height(modifier, Dimens.spacingMedium))
                // The message is cast to String as it is read, and it is drawn in the scheme's
                // onSurfaceVariant color.
                StyledText.text(message.value as String, null, scheme.onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 0xFFFA)
            }

            composer.startReplaceGroup(-1053470543)
            // The replace group keeps the dialog's remembered slots apart from the rest, so they
            // exist only while showDialog is true.
            if (showDialog) {
                // The dismiss handler is rebuilt when the model instance, the update State or the
                // visibility state changes, and it holds the visibility state as MutableState.
                val dismissChanged = composer.changedInstance(model) or composer.changed(updateState) or composer.changed(dialogVisible)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    onDismiss = ShareAndRecommendAction(model, updateState, dialogVisible as MutableState<Any?>)
                    composer.updateRememberedValue(onDismiss)
                }
                // update is non-null here because showDialog requires it. The null viewModel makes
                // UpdateDialog fetch its own UpdateViewModel.
                UpdateDialog(update!!, onDismiss as () -> Any?, null, composer, 0)
            }
            composer.endReplaceGroup()
        }
        // The restarted call passes changed with bit 0 set through updateChangedFlags, and it
        // reuses the original onNavigate and viewModel.
        composer.endRestartGroup()?.updateScope { c, _ -> SplashScreen(onNavigate, viewModel, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * The watch history route's screen: a top bar with "clear all", and the history from
     * WatchHistoryViewModel (viewModel, or the screen's own when null), newest first, or a note
     * while it is empty. An entry opens with onItemClick (its subject id).
     */
    fun WatchHistoryScreen(onItemClick: (String) -> Unit, viewModel: WatchHistoryViewModel?, composer: Composer, changed: Int) {
        // The group structure follows SplashScreen: a skip check, a view model from ViewModels.get
        // when none is given, and a remembered flag in its own replace group.
        composer.startRestartGroup(1540239735)
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model = viewModel ?: ViewModels.get(WatchHistoryViewModel::class.java, composer)
            val history = collectState(model.history, composer)
            composer.startReplaceGroup(1540245020)
            var dialogState = composer.rememberedValue()
            // Whether the clear-all dialog shows; it starts hidden.
            if (dialogState === Composer.Empty) {
                dialogState = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                composer.updateRememberedValue(dialogState)
            }
            composer.endReplaceGroup()
            // dialogState goes only to the ComposeContent slot lambda, while the content slot gets
            // the history State, onItemClick and the model.
            PageScaffold.render(
                Sizes.fillMaxSize,
                ComposableLambdas.remember(-1768094372, ComposeContent(model, dialogState, 0), composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdas.remember(1019716218, WatchHistoryContent(history, onItemClick, model), composer),
                composer,
                0,
                508,
            )
        }
        // The restart lambda reruns the screen with the same onItemClick and viewModel arguments
        // and with bit 0 of changed set.
        composer.endRestartGroup()?.updateScope { c, _ -> WatchHistoryScreen(onItemClick, viewModel, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * The watch history's scaffold content: the list, or the empty note, cross-faded as the history
     * empties or fills (HomeContent kind 0 in the scaffold's padding).
     */
    private class WatchHistoryContent(
        val history: State<Any?>,
        val onItemClick: (String) -> Unit,
        val viewModel: WatchHistoryViewModel,
    ) : (Any?, Composer, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(padding: Any?, composer: Composer, changed: Int) {
            // history.value must be a List, or the cast throws. It is read outside the remembered
            // block, so the crossfade target follows every recomposition even when the content
            // lambda is reused.
            val isEmpty = (history.value as List<*>).isEmpty()
            composer.startReplaceGroup(-1278466069)
            // The content lambda is rebuilt when the padding, the history State, onItemClick or
            // the view model changes; otherwise the remembered one is reused.
            val contentChanged = composer.changed(padding) or composer.changed(history) or composer.changedInstance(onItemClick) or composer.changedInstance(viewModel)
            var content = composer.rememberedValue()
            if (contentChanged || content === Composer.Empty) {
                content = app.ui.HomeContent(padding as PaddingValues, history, onItemClick as (Any?) -> Any?, viewModel)
                composer.updateRememberedValue(content)
            }
            composer.endReplaceGroup()
            // The Crossfade target is isEmpty, and modifier, animation spec and label are left
            // null, so a switch between an empty and a non-empty history fades between the two
            // contents.
            Composables.call(
                CROSSFADE, isEmpty, null, null, null, ComposableLambdas.remember(-1904386001, content as Any, composer), composer, 0, 14,
            )
        }
    }
}
