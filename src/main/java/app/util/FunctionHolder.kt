package app.util

import kotlin.jvm.internal.m_2

class FunctionHolder(function: () -> Any?) {
    /**
     * The cast throws ClassCastException unless the argument is also an m_2.
     */
    val function: m_2 = function as m_2
}
