package logging

import timber.log.Timber

/**
 * The repositories' log calls, handed on to Timber.
 */
object Logger {
    fun d(message: String) = Timber.d(message)

    fun w(message: String) = Timber.w(message)

    fun e(message: String, t: Throwable? = null) = Timber.e(t, message)
}
