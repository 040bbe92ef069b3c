package app.ui

/** Top bar contents shared by the screens. */
object TopBarContent {
    /** The search top bar's clear action's label: "Clear All" (a text button's row content). */
    @JvmField
    val actionIcon = a0.a_2(-1458495871, ClearAllButton, false)
}
