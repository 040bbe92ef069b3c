/*
 * Parse failure whose message prefixes details with "Failed to parse response".
 */
package app.blockedcontent

data class Parse(
    val details: String,
    override val cause: Exception?
) : ApiException("Failed to parse response: $details",cause)
