package app.favorites

/** Where an entering favourite slides in from: a third of its height below. */
class FavoriteSlideOffset private constructor() : (Int) -> Int {
    override fun invoke(height: Int): Int = height / 3

    companion object {
        @JvmField
        val instance = FavoriteSlideOffset()
    }
}
