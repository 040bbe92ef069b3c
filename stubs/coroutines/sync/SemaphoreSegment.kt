package coroutines.sync

/**
 * kotlinx.coroutines' SemaphoreSegment, which the library keeps private to its Semaphore.kt (the
 * class is not public on the JVM): wraps a real segment, built by the library's own constructor.
 */
class SemaphoreSegment(val real: Any) {
    constructor(id: Long, prev: SemaphoreSegment?, pointers: Int) :
        this(constructor.newInstance(id, prev?.real, pointers))

    override fun equals(other: Any?) = other is SemaphoreSegment && other.real === real

    override fun hashCode() = System.identityHashCode(real)

    override fun toString() = real.toString()

    private companion object {
        val type: Class<*> = Class.forName("kotlinx.coroutines.sync.SemaphoreSegment")
        val constructor = type.getDeclaredConstructor(Long::class.javaPrimitiveType, type, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }
}
