/*
 * Gets a view model for a composable. It reads the composition's view-model store owner and
 * Android context, unwraps the context to MainActivity to get that activity's factory, and asks a
 * ViewModelProvider on the owner's store for the class. Repeated calls with the same owner and
 * class therefore return the instance already stored there.
 */
package app.di;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import com.ralneza.muvix.MainActivity;

/**
 * How a screen asks for a @HiltViewModel view model: the one ViewModelFactory builds, kept in the
 * current view-model store owner (the nav entry on a route, else the activity).
 */
public final class ViewModels {
    private ViewModels() {
    }

    public static <T extends ViewModel> T get(Class<T> modelClass, Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // LocalContext may be a ContextWrapper around the activity; the loop stops at MainActivity
        // or at the first context that is not a wrapper, and the cast below throws
        // ClassCastException if that is not MainActivity.
        while (!(context instanceof MainActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory factory = ((MainActivity) context).getViewModelFactory();
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras).get(modelClass);
    }
}
