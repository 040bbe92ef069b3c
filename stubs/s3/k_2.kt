package s3

import logging.Logger

/** Timber's logging entry point under its shortened name, handed on to the app's one logger. */
object k_2 {
    /** Debug log of the values. */
    @JvmStatic
    fun a(vararg values: Any?) = Logger.debug(*values)

    /** Error log of the values (a trailing Throwable is the cause). */
    @JvmStatic
    fun c(vararg values: Any?) = Logger.error(*values)
}
