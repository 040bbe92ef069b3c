package androidx.lifecycle

/** ViewModelStoreOwner under its shortened name. */
typealias f0_2 = ViewModelStoreOwner
