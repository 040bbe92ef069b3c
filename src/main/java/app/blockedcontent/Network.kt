/*
 * Network error carrying an HTTP-style code plus message and optional cause.
 */
package app.blockedcontent

data class Network(
    val code: Int,
    val errorMsg : String,
    override val cause: Exception?
) : ApiException(errorMsg,cause)
