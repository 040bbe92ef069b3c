/*
 * Builds the video player screen and its auto-next card in Compose. VideoPlayer owns one
 * remembered ExoPlayer. A SideEffect mirrors the view model's StateFlows into local states, and
 * the overlay, gesture handlers and pickers read and write those states. Player events come back
 * through two listeners. Keyed LaunchedEffects load the stream, seek to a saved position, attach
 * captions and hide the controls. When the screen leaves composition, the position is saved and
 * the player released.
 */
package app.player2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.view.SurfaceView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.di.ViewModels
import app.player.AdsViewModel
import app.player.MultiModeLambda
import app.player.UpdateStatusLambda
import app.ui.ComposeContentLambda
import app.ui.NavContent
import com.ralneza.muvix.data.remote.dto.CaptionSource
import kotlinx.coroutines.flow.first

/** The speeds the speed sheet offers. */
private val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/**
 * The video player: a real Media3 ExoPlayer on a surface, playing the view model's stream, with
 * the controls overlay, tap and drag gestures, the speed sheet, the quality and caption pickers,
 * the auto-next card and progress saved to watch history; a source that fails shows its error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VideoPlayer(onBack: () -> Unit, viewModelArg: PlayerViewModel?, adsViewModelArg: AdsViewModel?) {
    // A null argument falls back to the view model that ViewModels resolves for the current
    // composer, so callers may pass either.
    val viewModel = viewModelArg ?: ViewModels.get(PlayerViewModel::class.java, currentComposer)
    // Only the ad manager is kept; a null ads view model is resolved the same way.
    val adManager = (adsViewModelArg ?: ViewModels.get(AdsViewModel::class.java, currentComposer)).adManager
    val context = LocalContext.current
    // Null when no Activity wraps the context; the brightness drag is then not installed.
    val activity = context.findActivity()
    // One player for the composition's lifetime; it is released in the DisposableEffect below, so
    // nothing may use it after the screen leaves.
    val player = remember { ExoPlayer.Builder(context).build() }

    // Screen-local state, passed by reference to the overlay and gesture handlers so their writes
    // recompose this screen.
    val isPlaying = remember { mutableStateOf(false) }
    val controlsVisible = remember { mutableStateOf(true) }
    val locked = remember { mutableStateOf(false) }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val buffered = remember { mutableLongStateOf(0L) }
    val speed = remember { mutableFloatStateOf(1f) }
    val speedSheet = remember { mutableStateOf(false) }
    val qualityMenu = remember { mutableStateOf(false) }
    val captionMenu = remember { mutableStateOf(false) }
    val zoomed = remember { mutableStateOf(false) }
    // Computed in the SideEffect: true while the speed sheet, quality menu or caption menu is
    // open.
    val keepVisible = remember { mutableStateOf(false) }
    // The selected source's resolution, 0 when no source matches qualityUrl.
    val qualityHeight = remember { mutableIntStateOf(0) }
    val captionOn = remember { mutableStateOf(false) }
    val titleState = remember { mutableStateOf(viewModel.title) }
    val hasNextState = remember { mutableStateOf(false) }
    val episodeLoading = remember { mutableStateOf(false) }
    // Empty until a stream is loaded; the caption effect waits for it to become non-empty.
    val mediaUri = remember { mutableStateOf("") }
    // True before the first load and set again for each episode switch, then cleared once
    // EpisodeSwitchEffect returns.
    val firstLoad = remember { mutableStateOf(true) }
    val captionState = remember { mutableStateOf<CaptionSource?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val gestureText = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // A negative window brightness means the window follows the system setting; that case, like a
    // missing activity, starts at 0.5.
    val brightness = remember { mutableFloatStateOf(activity?.window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f) }
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val volume = remember {
        // coerceAtLeast(1) keeps the division from being by zero; e.g. volume 7 of max 15 starts
        // the level at about 0.47.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        mutableFloatStateOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max)
    }

    // Collected as states, so every emission recomposes the screen and the SideEffect below sees
    // the new values.
    val title = viewModel.currentTitle.collectAsState().value
    val qualityUrl = viewModel.qualityUrl.collectAsState().value
    val sources = viewModel.sources.collectAsState().value
    val captions by viewModel.captions.collectAsState()
    val caption = viewModel.caption.collectAsState().value
    val savedPosition by viewModel.position.collectAsState()
    val hasNext = viewModel.hasNextEpisode.collectAsState().value
    val autoNext = viewModel.autoNext.collectAsState()
    val dismissed by viewModel.nextEpisodeDismissed.collectAsState()
    val pendingSwitch by viewModel.pendingEpisodeSwitch.collectAsState()
    val loading = viewModel.isEpisodeLoading.collectAsState().value
    val buffering by viewModel.buffering.collectAsState()

    // The values above are read as the screen composes, so that a change recomposes and the side
    // effect passes it on to the holders the controls read.
    SideEffect {
        titleState.value = title
        hasNextState.value = hasNext
        episodeLoading.value = loading
        captionOn.value = caption != null
        // E.g. sources at 480 and 1080 with qualityUrl matching the second gives 1080.
        qualityHeight.intValue = sources.firstOrNull { it.url == qualityUrl }?.resolution ?: 0
        keepVisible.value = speedSheet.value || qualityMenu.value || captionMenu.value
    }

    // The key is the remembered player, so the listeners are added once and removed only when the
    // screen leaves.
    DisposableEffect(player) {
        val events = PlayerEventListener(viewModel, isPlaying)
        // The stream's own state: buffering ends when it is ready, and a failed source shows its
        // error.
        val status = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // READY ends buffering and clears an earlier error, so a source that recovers
                // hides its message.
                if (playbackState == Player.STATE_READY) {
                    viewModel.isBuffering.value = false
                    error.value = null
                }
            }

            override fun onPlayerError(playbackError: PlaybackException) {
                // An exception without a message still shows text, because a null error would hide
                // the overlay.
                error.value = playbackError.message ?: "Playback failed"
            }
        }
        player.addListener(events)
        player.addListener(status)
        onDispose {
            // Runs before release, while currentPosition and duration can still be read from the
            // player.
            viewModel.saveProgress(player.currentPosition, player.duration)
            player.removeListener(events)
            player.removeListener(status)
            // Released last, after the listeners are removed.
            player.release()
        }
    }

    // Both run while the player key holds and are cancelled when the screen leaves composition.
    LaunchedEffect(player) { PositionPoller(player, position, duration, buffered).run() }
    LaunchedEffect(player) { ProgressReporter(player, viewModel).run() }

    // The stream: the first load, a quality switch and an episode switch all go through here.
    LaunchedEffect(qualityUrl, pendingSwitch) {
        // A new pendingSwitch value or qualityUrl restarts this effect and cancels a load already
        // running; firstLoad marks the load as a fresh one.
        if (pendingSwitch) firstLoad.value = true
        EpisodeSwitchEffect(viewModel, player, activity, mediaUri, firstLoad, adManager).invoke(this)
        firstLoad.value = false
    }
    // Zero means no saved position; each new saved value seeks once.
    LaunchedEffect(savedPosition) {
        if (savedPosition > 0L) player.seekTo(savedPosition)
    }
    LaunchedEffect(caption) {
        // Suspends until a stream URI exists, because the subtitle is loaded against it; a new
        // caption restarts the wait.
        snapshotFlow { mediaUri.value }.first { it.isNotEmpty() }
        captionState.value = caption
        SubtitleLoader(captionState, mediaUri, player).run()
    }
    // Any of the three changing restarts the hide controller, so opening a menu or pausing takes
    // effect at once.
    LaunchedEffect(controlsVisible.value, isPlaying.value, keepVisible.value) {
        AutoHideController(controlsVisible, isPlaying, keepVisible).run()
    }
    // Each new text, including null, restarts its clearer.
    LaunchedEffect(message.value) { TransientMessageClearer(message).run() }
    LaunchedEffect(gestureText.value) { TransientStateClearer(gestureText).run() }

    // Unchecked casts: the handlers write only String values, and the String? readers depend on
    // that.
    @Suppress("UNCHECKED_CAST")
    val gestureHolder = remember { gestureText as MutableState<Any?> }
    @Suppress("UNCHECKED_CAST")
    val controlsHolder = remember { controlsVisible as MutableState<Any?> }
    @Suppress("UNCHECKED_CAST")
    val speedSheetHolder = remember { speedSheet as MutableState<Any?> }
    // The error takes precedence over gesture text, and gesture text over a message; null hides
    // the centre overlay.
    val overlayText = remember { derivedStateOf { error.value ?: gestureText.value ?: message.value } }
    // Rebuilt only when a key changes; the states are passed as holders, so their updates reach
    // the overlay without a rebuild.
    val overlay = remember(viewModel, player, activity, adManager, onBack) {
        PlayerOverlayContent(
            viewModel, player, activity, adManager, onBack, titleState, locked, isPlaying, hasNextState,
            episodeLoading, duration, buffered, position, speed, speedSheet, qualityMenu, qualityHeight,
            captionMenu, captionOn, zoomed, zoomed,
        )
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The factory runs once and attaches the surface to the player; zoom only drops the 24 dp
        // vertical padding.
        AndroidView(
            factory = { ctx -> SurfaceView(ctx).also { player.setVideoSurfaceView(it) } },
            modifier = if (zoomed.value) Modifier.fillMaxSize() else Modifier.fillMaxSize().padding(vertical = 24.dp),
        )
        // Left half: double tap rewinds, a vertical drag sets the brightness. Right half: double
        // tap skips ahead, a vertical drag sets the volume. A single tap shows or hides the controls.
        Row(Modifier.fillMaxSize()) {
            // Two boxes of weight 1 split the width into equal halves, each with its own tap and
            // drag detectors.
            Box(
                Modifier.weight(1f).fillMaxHeight()
                    .pointerInput(player) { LeftHalfTapGestures(this, player, gestureHolder, controlsHolder) }
                    .pointerInput(activity) {
                        // Without an activity there is no window to adjust, so the brightness drag
                        // is not set up.
                        if (activity != null) BrightnessDragGestures(this, activity, brightness, gestureHolder)
                    }
            )
            Box(
                Modifier.weight(1f).fillMaxHeight()
                    .pointerInput(player) { RightHalfTapGestures(this, player, gestureHolder, controlsHolder) }
                    .pointerInput(audioManager) { VolumeCoroutine(this, audioManager, volume, gestureHolder) }
            )
        }
        // Controls fade in and out with controlsVisible.
        AnimatedVisibility(controlsVisible.value, enter = fadeIn(), exit = fadeOut()) {
            with(overlay) { invoke() }
        }
        // The spinner shows while either the stream buffers or an episode loads.
        if (buffering || loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
        AnimatedVisibility(overlayText.value != null, Modifier.align(Alignment.Center), enter = fadeIn(), exit = fadeOut()) {
            UpdateStatusLambda(overlayText, 1).invoke(this, currentComposer, 0)
        }
        // The card shows only while a countdown runs and the user has not cancelled it for this
        // episode.
        AnimatedVisibility(autoNext.value.isActive && !dismissed, Modifier.align(Alignment.BottomEnd)) {
            ComposeContentLambda(autoNext, viewModel, 11).invoke(this, currentComposer, 0)
        }
    }

    if (speedSheet.value) {
        // Dismissing the sheet clears the flag that composes it.
        ModalBottomSheet(onDismissRequest = { speedSheet.value = false }) {
            @Suppress("UNCHECKED_CAST")
            val onSpeedChange = NavContent(player, speed, speedSheetHolder) as (Float) -> Unit
            PlaybackSpeedSheetContent(SPEEDS, speed.floatValue, onSpeedChange).invoke(this, currentComposer, 0)
        }
    }
    if (qualityMenu.value) {
        // An empty label when no source matches the current URL.
        val current = sources.firstOrNull { it.url == qualityUrl }?.qualityLabel ?: ""
        // The quality and caption pickers share MultiModeLambda; the last argument and the
        // PlayerCallbacks kind choose the picker, and the lambda closes it.
        MultiModeLambda(sources, current, PlayerCallbacks(viewModel, message, qualityMenu, 0), { qualityMenu.value = false }, 0, 0)
            .invoke(currentComposer, 0)
    }
    if (captionMenu.value) {
        MultiModeLambda(captions, caption, PlayerCallbacks(viewModel, message, captionMenu, 1), { captionMenu.value = false }, 0, 1)
            .invoke(currentComposer, 0)
    }
}

/**
 * The auto-next card: the countdown, the next episode's label and the play-now and cancel
 * buttons; nothing while no countdown runs.
 */
@Composable
internal fun AutoNextCard(state: AutoNextState?, onPlay: () -> Unit, onCancel: () -> Unit, modifier: Modifier) {
    // A null or inactive state draws nothing, so callers need no check of their own.
    if (state == null || !state.isActive) return
    Surface(modifier, shape = RoundedCornerShape(16.dp), color = Color.Black.copy(alpha = 0.85f)) {
        // The fraction passed is secondsRemaining / 5, e.g. 3 seconds left gives 0.6.
        AutoNextCardContent(state, onPlay, onCancel, state.secondsRemaining / 5f).invoke(currentComposer, 0)
    }
}

/**
 * Walks up the baseContext chain until it finds an Activity; returns null at a context that is
 * neither an Activity nor a wrapper.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
