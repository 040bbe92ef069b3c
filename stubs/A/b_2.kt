package A

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** The trending grid's columns: as many as fit at 110 dp each (Compose's GridCells.Adaptive). */
class b_2 : GridCells by GridCells.Adaptive(110.dp)
