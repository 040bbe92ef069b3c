/*
 * Timeout error whose message names the operation, defaulting to connecting to server.
 */
package app.blockedcontent

data class Timeout(
    val operation: String = "connecting to server",
    override val cause: Exception?,
) : ApiException("Request timed out while $operation", cause)
