package Z1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.time.WallTimeClock
import kotlin.reflect.KClass
import navigation.SavedStateViewModel

/**
 * Kind 14: watch_history's delete adapter; WatchHistoryDelete runs the delete itself.
 * Kind 21: the wall-time clock of the transport scheduler's config (SchedulingConfigModule).
 */
class J_2(val kind: Int) : Clock {
    override fun getTime(): Long = WallTimeClock().time

    companion object {
        /**
         * ViewModelProvider.create(owner, factory) (bit 3 of [mask] leaves the creation extras
         * to the owner's defaults).
         */
        @JvmStatic
        fun g(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, mask: Int): ViewModels =
            ViewModels(ViewModelProvider.create(owner, WithSavedState(factory)))

        /**
         * Compose's Brush.verticalGradient(colors) (the colours as boxed shortened Colors), with
         * its default mask: bits 1 to 3 leave the start, end and tile mode out.
         */
        @JvmStatic
        fun j(mask: Int, colors: List<*>): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { (it as l0.u_2).real })
    }

    /**
     * A ViewModelProvider; [a] gets the view model of a class, made on first ask (the app asks
     * only for SavedStateViewModel, the saved-state one).
     */
    class ViewModels(val real: ViewModelProvider) {
        fun a(type: KClass<*>): SavedStateViewModel = SavedStateViewModel(real[SavedStateViewModel.type])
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
