package app.compose.locals

import androidx.savedstate.SavedStateRegistryOwner
import app.search.NoLocalProvidedFor
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.CompositionLocal

// Reuses the platform's owner local when it can be found and is not annotated; otherwise a fallback local is created.
val savedStateOwnerLocal: CompositionLocal<SavedStateRegistryOwner> = run {
    // Any failure loading the class or finding the getter is captured rather than thrown, so it
    // falls through to the fallback below.
    val fn = runCatching {
        SavedStateRegistryOwner::class.java.classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalSavedStateRegistryOwner")
    }.mapCatching {
        // A null result here makes the safe cast below yield null too, which selects the fallback.
        if (it.annotations.any { annotation -> annotation is Deprecated }) null else it.invoke(null)
    }
    (fn.getOrNull() as? CompositionLocal<SavedStateRegistryOwner>)
        ?: staticCompositionLocalOf(NoLocalProvidedFor(13))
}
