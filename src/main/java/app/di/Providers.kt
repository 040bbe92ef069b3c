package app.di

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** The component's provider factory. */
object Providers {
    /**
     * The provider of ModuleProvider's branch [index] for [component]. Every type the branches
     * build is an app-wide singleton, so the first value is kept for the component's life.
     */
    @JvmStatic
    fun singleton(component: AppComponent, index: Int): Provider<*> = DoubleCheck.provider<Any>(ModuleProvider(component, index) as Provider<Any>)
}
