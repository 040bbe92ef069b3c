package s3

import logging.Logger

/** The logging library's static front under its shortened name, handed to the app's logger. */
object k_2 {
    /** debug */
    @JvmStatic
    fun a(vararg values: Any?) = Logger.debug(*values)

    /** error; a Throwable among the values is the cause */
    @JvmStatic
    fun c(vararg values: Any?) = Logger.error(*values)
}
