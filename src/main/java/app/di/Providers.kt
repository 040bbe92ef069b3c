package app.di

import androidx.compose.runtime.Composer
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** The component's provider factory, and Compose layout helpers, under a shortened name. */
object b_2 {
    /**
     * The provider of ModuleProvider's branch [index] for [component]. Every type the branches
     * build is an app-wide singleton, so the first value is kept for the component's life.
     */
    @JvmStatic
    fun i(component: AppComponent, index: Int): Provider<*> = DoubleCheck.provider<Any>(ModuleProvider(component, index) as Provider<Any>)

    /** Compose's layout step that records and applies a node's compound key hash. */
    @JvmStatic
    fun <T> w(hash: Int, composer: Composer, keyHash: Int, block: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(keyHash, block)
    }

    /**
     * Compose's replace-group step: ends the open replace group, starts the group [key] and returns
     * its remembered value (the [flag] is the false of endReplaceGroup's call form).
     */
    @JvmStatic
    fun k(composer: Composer, flag: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
