@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Lifecycle's top-level helpers under their shortened name. */
object T_2 {
    /** ViewModelStoreOwner.savedStateHandlesVM, the view model holding an owner's saved-state handles */
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): ViewModel = owner.savedStateHandlesVM

    /** ViewModel.viewModelScope */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
