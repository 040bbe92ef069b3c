package h0

import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * Compose's DrawTransform (a draw context's transform) under its shortened name, wrapping the real one.
 * R8 merged sqlite-framework's DBRefHolder into this class: made from a kind, it holds [dbRef], a
 * real DBRefHolder with no database yet, and no transform.
 */
class b_2(val real: DrawTransform) : DrawTransform by real {
    var dbRef: Any? = null
        private set

    constructor(kind: Int) : this(noTransform()) {
        dbRef = bridge.Internals.construct("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder", null)
    }

    /** translate(left, top) */
    fun A(left: Float, top: Float) = real.translate(left, top)

    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()

    private companion object {
        fun noTransform() = java.lang.reflect.Proxy.newProxyInstance(DrawTransform::class.java.classLoader, arrayOf(DrawTransform::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as DrawTransform
    }
}
