package androidx.lifecycle

/** SavedStateViewModelFactory under its shortened name. */
typealias b0_2 = SavedStateViewModelFactory
