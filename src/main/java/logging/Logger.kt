package logging

import timber.log.Timber

/**
 * The app's one logger, handed on to Timber. The files call it in several forms: a message, a
 * message built on demand, or any values, joined with spaces, with a trailing Throwable logged as
 * the cause.
 */
object Logger {
    /** The same logger, for the files that reach it through a holder. */
    val logger: Logger
        get() = this

    val tree: Logger
        get() = this

    fun get(): Logger = this

    fun d(message: String) = Timber.d(message)

    fun w(message: String) = Timber.w(message)

    fun e(message: String, t: Throwable? = null) = Timber.e(t, message)

    inline fun d(message: () -> String) = Timber.d(message())

    inline fun e(message: () -> String) = Timber.e(message())

    fun trace(vararg values: Any?) = Timber.v(text(values))

    fun log(vararg values: Any?) = Timber.d(text(values))

    fun debug(vararg values: Any?) = Timber.d(text(values))

    fun info(vararg values: Any?) = Timber.i(text(values))

    fun warn(vararg values: Any?) = Timber.w(cause(values), text(values))

    fun error(vararg values: Any?) = Timber.e(cause(values), text(values))

    private fun cause(values: Array<out Any?>): Throwable? = values.lastOrNull() as? Throwable

    private fun text(values: Array<out Any?>): String =
        values.filter { it !is Throwable }.joinToString(" ") { if (it is Array<*>) it.contentToString() else it.toString() }
}
