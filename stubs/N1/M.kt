package N1

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** Navigation's Navigator under its shortened name. */
typealias M = Navigator<out NavDestination>
