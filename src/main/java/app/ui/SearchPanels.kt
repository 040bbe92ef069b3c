package app.ui

import androidx.compose.runtime.mutableStateOf

/**
 * The search screen's panels under the field: whether the panel of keywords everyone searches
 * shows (it does at first; the top bar's action, ComposeContentLambda kind 0, turns it).
 */
class SearchPanels {
    val showSuggestions = mutableStateOf<Any?>(true)
}
