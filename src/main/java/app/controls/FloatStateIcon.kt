package app.controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The player overlay's speed button label, e.g. "1.5x" (kind 5). */
@Composable
fun FloatStateIcon(state: MutableFloatState, kind: Int) {
    Text("${state.floatValue}x", color = Color.White, fontSize = 13.sp)
}
