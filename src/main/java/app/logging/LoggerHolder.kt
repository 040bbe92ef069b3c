package app.logging

import timber.log.Timber

/**
 * Log calls whose message is built only when called, handed on to Timber.
 */
object LoggerHolder {
    inline fun d(message: () -> String) = Timber.d(message())

    inline fun e(message: () -> String) = Timber.e(message())
}
