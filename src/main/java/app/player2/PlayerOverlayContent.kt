/*
 * Draws the player's control overlay: gradient shades, a top bar with back, title, lock and
 * activity buttons, and, while unlocked, centre transport buttons plus a bottom seek bar with
 * speed, quality, caption and zoom buttons. Everything shown is read from the state holders given
 * to the constructor, so Compose recomposes the overlay whenever one of them changes. Click
 * handlers are action objects built inside remember, so each is created once and reused until its
 * keys change. The composable is an extension on AnimatedVisibilityScope, so it can only be called
 * where that scope is the receiver.
 */
package app.player2

import android.app.Activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer

import app.ads.AdManager
import app.media.PlayerSeekAction
import app.search.ComposableContent
import app.theme.AppColors.accentColor as AccentColor
import app.ui.IntStateLabel
import app.ui.MultiTask
import app.ui.StateAction
import app.ui.StateIcon
import app.ui.StatePairAction

/**
 * Owns no state of its own; every holder is shared with the caller, which updates them as playback
 * changes, and this class only reads them or hands them to actions.
 */
class PlayerOverlayContent(
    private val viewModel: PlayerViewModel,
    private val player: ExoPlayer,
    private val activity: Activity?,
    private val adManager: AdManager,
    private val onBack: () -> Unit,
    private val titleState: MutableState<String>,
    private val lockedState: MutableState<Boolean>,
    private val playingState: MutableState<Boolean>,
    private val hasNextState: MutableState<Boolean>,
    private val episodeLoadingState: MutableState<Boolean>,
    private val durationState: MutableLongState,
    private val bufferedState: MutableLongState,
    private val positionState: MutableLongState,
    private val speedState: MutableFloatState,
    private val speedSheetState: MutableState<Boolean>,
    private val qualityMenuState: MutableState<Boolean>,
    private val qualityHeightState: MutableIntState,
    private val captionMenuState: MutableState<Boolean>,
    private val captionOnState: MutableState<Boolean>,
    private val zoomToggleState: MutableState<Boolean>,
    private val zoomedState: MutableState<Boolean>
) {

    /**
     * The suppression covers the casts of StatePairAction and MultiTask to function types. At
     * runtime only the function's arity is checked, not its return type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Box stacks children in declaration order, so the two shades are drawn first and every
        // control later in the block sits on top of them.
        Box(modifier = Modifier.fillMaxSize()) {
            // Shade behind the top bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .align(Alignment.TopCenter)
                    .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.7f), Color.Transparent)))
            )
            // Shade behind the bottom controls
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))))
            )
            // statusBarsPadding keeps the back, title and lock buttons below the system status bar
            // when the overlay fills the whole screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .align(Alignment.TopCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on all five values it uses, so a different view model, player, activity,
                // ad manager or back callback builds a fresh BackAction instead of reusing a stale
                // one.
                IconButton(
                    onClick = remember(viewModel, player, activity, adManager, onBack) {
                        BackAction(viewModel, player, activity, onBack, adManager)
                    },
                    content = OverlayIcons.backIcon
                )
                // weight(1f) gives the title all width left over by the buttons, so a long title
                // is cut by the ellipsis rather than pushing the buttons off the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                ) {
                    Text(
                        text = titleState.value,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // This is remembered without keys, so it keeps the action built at first
                // composition. That is enough here because lockedState is a val of this class.
                IconButton(onClick = remember { StateAction(lockedState, 19) }) {
                    // Reads lockedState during composition, so the icon changes as soon as the
                    // lock is toggled.
                    StateIcon(lockedState, 3)
                }
                // The MultiTask object is cast to a click lambda and rebuilt only when the
                // activity changes.
                IconButton(
                    onClick = remember(activity) { MultiTask(activity, 22) } as () -> Unit,
                    content = OverlayIcons.activityIcon
                )
            }

            // Center playback controls
            if (!lockedState.value) {
                // The centre and bottom controls disappear when lockedState is true. The top
                // bar stays, so the toggle that restores them is always reachable.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rewind, play/pause and forward all use PlayerAction on the same player,
                    // differing only in the number argument, and each is rebuilt only if the
                    // player changes.
                    IconButton(
                        onClick = remember(player) { PlayerAction(player, 0) },
                        content = OverlayIcons.rewindIcon
                    )
                    // Sized to 64 dp and clipped to a circle with a translucent fill, so the
                    // play/pause button stands out from its neighbours; its icon follows
                    // playingState.
                    IconButton(
                        onClick = remember(player) { PlayerAction(player, 1) },
                        modifier = Modifier
                            .size(64.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.2f))
                    ) {
                        StateIcon(playingState, 4)
                    }
                    IconButton(
                        onClick = remember(player) { PlayerAction(player, 2) },
                        content = OverlayIcons.forwardIcon
                    )
                    if (hasNextState.value) {
                        // This button is composed only while hasNextState is true, and it is disabled
                        // while episodeLoadingState is true.
                        IconButton(
                            onClick = remember(viewModel) { ViewModelAction(viewModel, 0) },
                            enabled = !episodeLoadingState.value
                        ) {
                            // Shows episodeLoadingState, so the same flag that disables the button
                            // also changes its icon.
                            StateIcon(episodeLoadingState, 5)
                        }
                    }
                }
            }

            // Bottom seek bar and actions
            if (!lockedState.value) {
                // navigationBarsPadding lifts the seek bar above the system navigation bar, and
                // the bottom padding adds a small gap beneath it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .padding(bottom = 8.dp)
                ) {
                    // The progress indicator and the slider overlap in this Box; the slider's
                    // inactive track is transparent, so the buffered bar beneath it shows through.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // Buffered progress drawn beneath the slider's transparent track
                        LinearProgressIndicator(
                            progress = remember { StatePairAction(durationState, bufferedState, 11) } as () -> Float,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                                .align(Alignment.Center),
                            color = Color.White.copy(alpha = 0.3f),
                            trackColor = Color.White.copy(alpha = 0.1f)
                        )
                        // The guard keeps a zero or negative duration from being used as a
                        // divisor, for example before the media is prepared. With position 30000
                        // and duration 120000 the slider gets 0.25.
                        val fraction = if (durationState.longValue > 0L) {
                            positionState.longValue.toFloat() / durationState.longValue
                        } else {
                            0f
                        }
                        // Uses the slider's default 0 to 1 range, matching the fraction computed
                        // above.
                        Slider(
                            value = fraction,
                            onValueChange = remember(player) { PlayerSeekAction(player, durationState, 11) },
                            modifier = Modifier.fillMaxWidth(),
                            colors = SliderDefaults.colors(
                                thumbColor = AccentColor,
                                activeTrackColor = AccentColor,
                                inactiveTrackColor = Color.Transparent
                            )
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both times are read here, so the label recomposes whenever either
                        // position or duration changes.
                        Text(
                            text = "${formatTime(positionState.longValue)} / ${formatTime(durationState.longValue)}",
                            color = Color.White,
                            fontSize = 13.sp
                        )
                        // Weighted spacer that takes the free width and pushes the four action
                        // buttons to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // The same StatePairAction class that supplies the buffered progress is
                        // used here, built from the speed value and the speed sheet flag and cast
                        // to a click lambda.
                        IconButton(onClick = remember { StatePairAction(speedState, speedSheetState, 12) } as () -> Unit) {
                            // Calls the content object directly with the current composer, so its
                            // UI is emitted as this button's content.
                            ComposableContent(speedState, 3).invoke(null, currentComposer, 0)
                        }
                        // The label comes from qualityHeightState, while the click gets the
                        // quality menu flag.
                        TextButton(onClick = remember { StateAction(qualityMenuState, 16) }) {
                            IntStateLabel(qualityHeightState, 3)
                        }
                        // The action gets captionMenuState but the icon follows captionOnState, so
                        // the icon reflects the caption setting rather than whether the menu is
                        // open.
                        IconButton(onClick = remember { StateAction(captionMenuState, 17) }) {
                            StateIcon(captionOnState, 6)
                        }
                        // In the same way the click gets zoomToggleState while the icon follows
                        // zoomedState.
                        IconButton(onClick = remember { StateAction(zoomToggleState, 18) }) {
                            StateIcon(zoomedState, 7)
                        }
                    }
                }
            }
        }
    }
}
