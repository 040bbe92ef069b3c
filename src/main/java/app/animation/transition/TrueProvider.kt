/*
 * Supplies a zero-argument function that always returns true.
 */
package app.animation.transition

object TrueProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
