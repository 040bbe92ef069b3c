package app.collections

/** How many contributions the @DisableFragmentGetContextFix set has. */
object FragmentContextFixFlags {
    val count: Int = FragmentContextFixes.fixes.size
}
