package app.ui2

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
import home.HomeViewModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import model.UpdateInfo
import app.theme.Dimens
import update.UpdateConfirmButton
import update.UpdateDialogText
import update.UpdateDialogTitle
import update.UpdateDismissButton
import app.player.UpdateViewModel
import update.onUpdateDialogDismiss

/**
 * Shared Compose, serialization and tracing helpers.
 */
object UiHelpers {

    @Composable
    fun DetailScreen(
        onNavigateToDetail: (Any?) -> Unit,
        viewModel: HomeViewModel = viewModel()
    ) {
        // Recomposes the scaffold whenever the view model emits a new state.
        val uiState = viewModel.uiState.collectAsState()
        Scaffold(
            topBar = { HomeTopBar() }
        ) { padding ->
            HomeContent(uiState, onNavigateToDetail, padding)
        }
    }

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

    @Composable
    fun UpdateDialog(
        updateInfo: UpdateInfo,
        onDismiss: () -> Unit,
        viewModel: UpdateViewModel = viewModel()
    ) {
        // The same State object is handed to every dialog slot, so all of them read the latest
        // update state.
        val uiState = viewModel.uiState.collectAsState()
        AlertDialog(
            onDismissRequest = { onUpdateDialogDismiss(updateInfo, onDismiss, uiState) },
            confirmButton = { UpdateConfirmButton(uiState, updateInfo, viewModel) },
            dismissButton = { UpdateDismissButton(updateInfo, onDismiss, uiState) },
            title = { UpdateDialogTitle() },
            text = { UpdateDialogText(updateInfo, uiState) },
            shape = RoundedCornerShape(Dimens.dialogCornerRadius)
        )
    }

    @JvmField
    var isTagEnabledMethod: java.lang.reflect.Method? = null
    @JvmField
    var traceTagApp: Long = 0

    const val DEFAULT_FLAGS_E: Int = 0
    const val DEFAULT_FLAGS_D: Int = 0
    const val DEFAULT_FLAGS_C: Int = 0

    // Trace section names are limited to 127 characters.
    fun beginTrace(message: String) {
        // A 200-character message keeps its first 127 characters; a 127-character or shorter
        // message passes through unchanged.
        val truncated = if (message.length > 127) message.substring(0, 127) else message
        android.os.Trace.beginSection(truncated)
    }

    fun isTracingEnabled(): Boolean {
        // From API 29 the check goes through TraceApi29 and skips the reflective lookup.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled()
        }
        try {
            // Before API 29 the tag check is only reachable through reflection.
            if (isTagEnabledMethod == null) {
                val fieldField = android.os.Trace::class.java.getField("TRACE_TAG_APP")
                // The tag is stored before the method, so a non-null isTagEnabledMethod always
                // implies traceTagApp already holds the looked-up value.
                traceTagApp = fieldField.getLong(null)
                val method = android.os.Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                isTagEnabledMethod = method
            }
            // The tag is passed as a boxed Long because the method is called through reflection;
            // the result is cast back to Boolean.
            val ret = isTagEnabledMethod!!.invoke(null, traceTagApp)
            return ret as Boolean
        } catch (e: Exception) {
            // InvocationTargetException means isTagEnabled itself threw, so its cause is rethrown
            // unwrapped, or wrapped if it is checked. Any other failure, such as a missing field
            // or method, returns false.
            if (e is java.lang.reflect.InvocationTargetException) {
                val cause = e.cause
                throw when (cause) {
                    is RuntimeException -> cause
                    else -> RuntimeException(cause)
                }
            }
            return false
        }
    }

    @OptIn(InternalSerializationApi::class)
    fun createSerialDescriptor(serialName: String, kind: SerialKind, descriptors: Array<SerialDescriptor>): SerialDescriptor {
        // A blank or whitespace-only name fails require with IllegalArgumentException.
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        // CLASS descriptors must go through buildSerialDescriptor in this object, which builds
        // them with buildClassSerialDescriptor.
        if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *descriptors)
    }

    // Helper that builds a SerialDescriptor with explicit SerialKind and runs the builder
    @OptIn(InternalSerializationApi::class)
    fun buildSerialDescriptorWithKind(serialName: String, kind: SerialKind, descriptors: Array<SerialDescriptor>, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        // Runs the caller's block against the descriptor builder, so elements and annotations it
        // adds become part of the result.
        return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *descriptors) { builderAction(this) }
    }

    // Helper that builds a class serial descriptor and runs the provided block
    fun buildSerialDescriptor(serialName: String, descriptors: Array<SerialDescriptor>, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        return buildClassSerialDescriptor(serialName, *descriptors) { builderAction(this) }
    }

    @Composable
    fun AnimatedFade(visible: Boolean, modifier: Modifier = Modifier) {
        AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) { }
    }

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
        // With the default contentKey, true and false are separate content slots, so each toggle
        // animates between them.
        val transition = updateTransition(targetState, label)
        SelectableList(transition, modifier, onToggle, contentAlignment, contentKey, content)
    }

    fun buildJsonFormat(builder: JsonBuilder.() -> Unit): Json {
        // Starts from the default configuration; the builder changes only the new instance, and
        // Json.Default stays as it is.
        return Json(Json.Default, builder)
    }

    fun createSwipeState(
        enter: EnterTransition,
        exit: ExitTransition,
    ): ContentTransform {
        // Z-index 0 draws the incoming content at the same level as the outgoing content, and
        // SizeTransform() animates the container between their sizes.
        return ContentTransform(enter, exit, 0f, SizeTransform())
    }

    fun applyScrollModifier(modifier: Modifier, state: ScrollState): Modifier {
        return modifier.verticalScroll(state)
    }

    @Composable
    fun rememberLazyState(): ScrollState {
        // The saver keeps the scroll position across configuration changes and state restoration;
        // 0 applies only when nothing was saved.
        return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
    }
}
