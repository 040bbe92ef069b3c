package app.util

import kotlin.jvm.internal.Lambda

class FunctionHolder(function: () -> Any?) {
    /**
     * The cast throws ClassCastException unless the argument is also a Lambda.
     */
    val function: Lambda<*> = function as Lambda<*>
}
