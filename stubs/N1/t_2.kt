package N1

import androidx.navigation.NavDeepLink

/** Navigation's NavDeepLink under its shortened name, wrapping the real one. */
class t_2(val real: NavDeepLink) {
    /** NavDeepLink(uriPattern) */
    constructor(uriPattern: String) : this(NavDeepLink(uriPattern))

    override fun equals(other: Any?) = other is t_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
