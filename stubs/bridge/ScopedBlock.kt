package bridge

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A project effect (`suspend CoroutineScope.() -> Unit` written as a Function2 class) as the
 * runtime calls it: the scope is adapted to the type the block's own invoke declares (for example
 * a readable scope wrapper), and the continuation is handed on unchanged.
 */
class ScopedBlock(val block: Any) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val scopeType: Class<*>? = block.javaClass.methods
        .firstOrNull { it.name == "invoke" && it.parameterCount == 2 && !it.isBridge }
        ?.parameterTypes?.get(0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(ComposableLambdaAdapter.adapt(scope, scopeType), continuation)

    override fun equals(other: Any?) = other is ScopedBlock && other.block == block

    override fun hashCode() = block.hashCode()
}
