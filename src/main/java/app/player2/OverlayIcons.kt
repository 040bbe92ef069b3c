/*
 * Holds the overlay's icon contents as shared composable lambdas, so one lambda instance serves
 * every composition. Each draws a filled Material icon tinted white, with a content description
 * that screen readers announce.
 */
package app.player2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The overlay's fixed icon button contents. */
internal object OverlayIcons {
    /**
     * White keeps the icon visible on the player's black background.
     */
    val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back", tint = Color.White) }

    /** The picture-in-picture button's icon. */
    val activityIcon: @Composable () -> Unit = { Icon(Icons.Filled.ExitToApp, "Picture in picture", tint = Color.White) }

    /**
     * The description's ten seconds matches PlayerAction.SEEK_MS.
     */
    val rewindIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowLeft, "Rewind 10 seconds", tint = Color.White) }

    /**
     * Mirrors the rewind icon; keep both descriptions in step with SEEK_MS.
     */
    val forwardIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, "Forward 10 seconds", tint = Color.White) }
}
