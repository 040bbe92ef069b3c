package androidx.media3.common.util

import androidx.compose.runtime.Composer
import app.di.AppComponent
import app.di.ModuleProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** The component's provider factory, and a layout helper, under a shortened name. */
object b_2 {
    /**
     * The provider of ModuleProvider's branch [index] for [component]. Every type the branches
     * build is an app-wide singleton, so the first value is kept for the component's life.
     */
    @JvmStatic
    fun i(component: AppComponent, index: Int): Provider<*> = DoubleCheck.provider(ModuleProvider(component, index))

    /** Compose's layout step that records and applies a node's compound key hash. */
    @JvmStatic
    fun w(hash: Int, composer: Composer, keyHash: Int, block: (Any?, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(keyHash, block)
    }
}
