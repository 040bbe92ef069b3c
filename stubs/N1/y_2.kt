package N1

import androidx.navigation.NavGraphBuilder

/** Navigation's NavGraphBuilder under its shortened name, wrapping the real builder. */
class y_2(val real: NavGraphBuilder)
