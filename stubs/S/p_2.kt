package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * The Compose composer under its shortened name. It wraps the runtime's composer and hands every
 * call on to it, adding the shortened members the project calls. Wherever the runtime hands a
 * composer to a project lambda, [wrap] or [Lambda] wraps it first.
 */
@OptIn(InternalComposeApi::class)
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class p_2 private constructor(val real: Composer) : Composer by real {
    /** skipping */
    fun B(): Boolean = skipping

    /** skipToGroupEnd */
    fun P() = skipToGroupEnd()

    /** compoundKeyHash */
    val P: Int
        get() = compoundKeyHash

    /** inserting */
    val O: Boolean
        get() = inserting

    /** startReplaceGroup */
    fun U(key: Int) = startReplaceGroup(key)

    /** endNode when true, else endReplaceGroup */
    fun p(node: Boolean) = if (node) endNode() else endReplaceGroup()

    /** rememberedValue */
    fun K(): Any? = rememberedValue()

    /** updateRememberedValue */
    fun e0(value: Any?) = updateRememberedValue(value)

    /** changed */
    fun f(value: Any?): Boolean = changed(value)

    /** changedInstance */
    fun h(value: Any?): Boolean = changedInstance(value)

    fun g(value: Boolean): Boolean = changed(value)

    fun d(value: Int): Boolean = changed(value)

    fun c(value: Float): Boolean = changed(value)

    /** consume */
    fun <T> k(local: CompositionLocal<T>): T = consume(local)

    /** currentCompositionLocalMap */
    fun m(): CompositionLocalMap = currentCompositionLocalMap

    /** startReusableNode */
    fun Y() = startReusableNode()

    /** useNode */
    fun h0() = useNode()

    /** createNode */
    fun <T> l(factory: () -> T) = createNode(factory)

    /** skipping, as the readable files ask for it */
    fun isSkipping(): Boolean = skipping

    /** currentCompositionLocalMap */
    fun currentLocals(): CompositionLocalMap = currentCompositionLocalMap

    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

    /** endNode when true, else endReplaceGroup */
    fun end(node: Boolean) = p(node)

    fun endGroup(node: Boolean) = p(node)

    /** startRestartGroup */
    fun W(key: Int): Composer = startRestartGroup(key)

    /** endRestartGroup: the scope whose block [n0_2.d] reruns this group. */
    fun t(): n0_2? = endRestartGroup()?.let { n0_2(it) }

    /**
     * A project lambda as the runtime calls it: the composer, second to last before the changed
     * flags, is wrapped, and every other argument is adapted to the type the block declares. Its
     * arity is the block's, which Kotlin's checked casts to a function type read.
     */
    class Lambda(val block: Any) :
        kotlin.jvm.internal.FunctionBase<Any?>,
        Function2<Any?, Any?, Any?>,
        Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>,
        Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(c: Any?, f: Any?): Any? = call(arrayOf(c, f))

        override fun invoke(a: Any?, c: Any?, f: Any?): Any? = call(arrayOf(a, c, f))

        override fun invoke(a: Any?, b: Any?, c: Any?, f: Any?): Any? = call(arrayOf(a, b, c, f))

        override fun invoke(a: Any?, b: Any?, d: Any?, c: Any?, f: Any?): Any? = call(arrayOf(a, b, d, c, f))

        override fun invoke(a: Any?, b: Any?, d: Any?, e: Any?, c: Any?, f: Any?): Any? = call(arrayOf(a, b, d, e, c, f))

        @Suppress("UNCHECKED_CAST")
        private fun call(args: Array<Any?>): Any? {
            val n = args.size
            args[n - 2] = wrap(args[n - 2])
            val types = declaredTypes(block.javaClass, n)
            if (types != null) {
                for (i in 0 until n - 2) args[i] = adapt(args[i], types[i])
            }
            return when (n) {
                2 -> (block as (Any?, Any?) -> Any?)(args[0], args[1])
                3 -> (block as (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2])
                4 -> (block as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3])
                5 -> (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3], args[4])
                else -> (block as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3], args[4], args[5])
            }
        }

        override val arity: Int = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: when (block) {
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function5<*, *, *, *, *, *> -> 5
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

        override fun equals(other: Any?) = other is Lambda && other.block == block

        override fun hashCode() = block.hashCode()
    }

    companion object {
        private val typesCache = java.util.concurrent.ConcurrentHashMap<Pair<Class<*>, Int>, Array<Class<*>?>>()

        @JvmStatic
        fun wrap(composer: Any?): p_2? = composer as? p_2 ?: (composer as Composer?)?.let { p_2(it) }

        /** The parameter types of the block's own (not bridge) invoke with n parameters. */
        private fun declaredTypes(type: Class<*>, n: Int): Array<Class<*>?>? =
            typesCache.getOrPut(type to n) {
                val method = type.methods.firstOrNull { it.name == "invoke" && it.parameterCount == n && !it.isBridge }
                arrayOfNulls<Class<*>>(n).also { types -> method?.parameterTypes?.copyInto(types) }
            }.takeIf { it.any { t -> t != null } }

        /**
         * A runtime object handed to a project lambda that declares a shortened type for it: the
         * shortened type's wrapper, built from its one-argument constructor.
         */
        @JvmStatic
        fun adapt(value: Any?, type: Class<*>?): Any? {
            if (value == null || type == null || type.isPrimitive || type.isInstance(value)) return value
            if (value is Composer && type.isAssignableFrom(p_2::class.java)) return wrap(value)
            val constructor = type.constructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0].isInstance(value) }
            return constructor?.newInstance(value) ?: value
        }
    }
}
