/*
 * Catch-all error whose message wraps the given details in fixed text.
 */
package app.blockedcontent

data class Unknown(
    val details: String,
    override val cause: Exception?
) : ApiException("An unexpected error occurred: $details",cause)
