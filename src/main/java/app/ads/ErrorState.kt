/*
 * Failure state of an ad slot, holding the SDK's message or a local reason.
 */
package app.ads

data class ErrorState(val message: String) : AdState() {
    override fun toString(): String = "Error(message=$message)"
}
