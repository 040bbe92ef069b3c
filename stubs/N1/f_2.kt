package N1

import androidx.navigation.NamedNavArgument

/** Navigation's NamedNavArgument under its shortened name. */
typealias f_2 = NamedNavArgument
