/*
 * Message example: resource "Subject", id "7" gives "Subject not found (7)"; an empty id drops the
 * parentheses.
 */
package app.blockedcontent

data class NotFound(
    val resource: String,
    val resourceId: String = "",
    override val cause: Throwable? = null
) : ApiException("$resource not found${resourceId.takeIf { it.isNotEmpty() }?.let { " ($it)" } ?: ""}", cause)
