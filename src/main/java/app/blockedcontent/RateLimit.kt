/*
 * Rate-limit error with a fixed message and an optional retryAfter value.
 */
package app.blockedcontent

data class RateLimit(
    val retryAfter: Long? = null,
    override val cause: Throwable? = null
) : ApiException("Rate limit exceeded. Please try again later.", cause)
