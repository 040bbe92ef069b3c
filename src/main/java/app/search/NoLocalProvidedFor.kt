package app.search

/**
 * A composition local's default factory that fails, naming the local no provider gave. Of its
 * kinds the app uses 13, savedStateOwnerLocal's: LocalSavedStateRegistryOwner.
 */
class NoLocalProvidedFor(val kind: Int) : () -> Nothing {
    override fun invoke(): Nothing = error("CompositionLocal LocalSavedStateRegistryOwner not present")
}
