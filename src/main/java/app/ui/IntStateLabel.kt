package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The player overlay's quality label: the playing height as "720p", or "Auto" before one is known (kind 3). */
@Composable
fun IntStateLabel(state: MutableIntState, kind: Int) {
    val height = state.intValue
    Text(if (height > 0) "${height}p" else "Auto", color = Color.White, fontSize = 13.sp)
}
