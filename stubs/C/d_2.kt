package C

import androidx.compose.foundation.pager.PagerState

/** The pager state a pager remembers, under its shortened name. */
class d_2(real: PagerState) : I_2(real)
