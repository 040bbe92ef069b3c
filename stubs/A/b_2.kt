package A

import androidx.compose.foundation.lazy.grid.GridCells

/** The trending grid's columns: three (Compose's GridCells.Fixed), the line its banners' span fills. */
class b_2 : GridCells by GridCells.Fixed(3)
