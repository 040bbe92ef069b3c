/*
 * Hilt's activity-retained component builder for AppComponent. It records the saved-state holder
 * it is given, and build returns a component with no members of its own.
 */
package app.retained

import app.di.AppComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** Builds the activity-retained component; its view models come from ViewModelSwitchingProvider. */
class ActivityRetainedBuilder(val component: AppComponent) : ActivityRetainedComponentBuilder {
    /**
     * Null until Hilt calls savedStateHandleHolder. build does not read it.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
        apply { savedStateHandleHolder = holder }

    override fun build(): ActivityRetainedComponent = object : ActivityRetainedComponent {}
}
