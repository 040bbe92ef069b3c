package app.collections

/** The @DisableFragmentGetContextFix multibinding: nothing in the app contributes to it. */
object FragmentContextFixes {
    val fixes: Set<Boolean> = emptySet()
}
