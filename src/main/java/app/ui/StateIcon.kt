package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import dimens.Strokes

/**
 * The player overlay's icon for a Boolean state, by kind: 3 the lock (accent while locked), 4
 * play or pause (pause while playing), 5 next episode (a spinner while it loads), 6 captions
 * (accent while a caption is on), 7 zoom (accent while zoomed).
 */
@Composable
fun StateIcon(state: MutableState<Boolean>, kind: Int) {
    val on = state.value
    val accent = Color(AppColors.accent.toULong())
    when (kind) {
        3 -> Icon(Icons.Filled.Lock, if (on) "Unlock controls" else "Lock controls", tint = if (on) accent else Color.White)
        4 -> if (on) {
            Text("\u275A\u275A", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        } else {
            Icon(Icons.Filled.PlayArrow, "Play", Modifier.size(36.dp), tint = Color.White)
        }
        5 -> if (on) {
            CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = Strokes.progressIndicator.dp)
        } else {
            Icon(Icons.Filled.KeyboardArrowRight, "Next episode", tint = Color.White)
        }
        6 -> Text("CC", color = if (on) accent else Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        else -> Icon(if (on) Icons.Filled.Check else Icons.Filled.Settings, "Zoom", tint = if (on) accent else Color.White)
    }
}
