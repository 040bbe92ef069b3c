package androidx.lifecycle

/** Lifecycle.State under its shortened name. */
typealias o_2 = Lifecycle.State
