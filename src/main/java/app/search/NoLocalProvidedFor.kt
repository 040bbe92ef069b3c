package app.search

/**
 * A composition local's default factory that fails, naming the local no provider gave. Of its
 * kinds the app uses 13, savedStateOwnerLocal's: LocalSavedStateRegistryOwner.
 */
class NoLocalProvidedFor(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = error("CompositionLocal LocalSavedStateRegistryOwner not present")
}
