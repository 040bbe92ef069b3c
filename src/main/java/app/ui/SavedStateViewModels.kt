package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import navigation.SavedStateViewModel

/** The view models of a store owner, with the saved-state one among them. */
object SavedStateViewModels {
    /**
     * ViewModelProvider.create(owner, factory) (bit 3 of [mask] leaves the creation extras
     * to the owner's defaults).
     */
    @JvmStatic
    fun provider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, mask: Int): ViewModels =
        ViewModels(ViewModelProvider.create(owner, WithSavedState(factory)))

    /**
     * A ViewModelProvider; [get] gets the view model of a class, made on first ask (the app asks
     * only for SavedStateViewModel, the saved-state one).
     */
    class ViewModels(val real: ViewModelProvider) {
        fun get(type: KClass<*>): SavedStateViewModel = SavedStateViewModel(real[SavedStateViewModel.type])
    }

    /**
     * [factory], except that it makes the saved-state view model itself (its class is not public,
     * so no factory can make it by reflection), with a handle from the creation extras.
     */
    private class WithSavedState(val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            if (modelClass == SavedStateViewModel.type) {
                bridge.Internals.construct(modelClass.name, extras.createSavedStateHandle()) as T
            } else {
                factory.create(modelClass, extras)
            }
    }
}
