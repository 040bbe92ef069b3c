package app.blockedcontent

import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * The repositories' error family: NotFound, RateLimit, Network, Timeout, Parse and Unknown.
 */
sealed class ApiException(message: String, cause: Throwable?) : Exception(message, cause) {
    companion object {
        /**
         * Sorts any failure of a request into the family; one already in it is returned as it is.
         */
        fun from(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> when (e.code()) {
                404 -> NotFound("Content", cause = e)
                429 -> RateLimit(e.response()?.headers()?.get("Retry-After")?.toLongOrNull(), e)
                else -> Network(e.code(), e.message(), e)
            }
            is SocketTimeoutException -> Timeout(cause = e)
            is SerializationException -> Parse(e.message ?: "", e)
            is IOException -> Network(0, e.message ?: "Network error", e)
            else -> Unknown(e.message ?: e.toString(), e as? Exception)
        }
    }
}
