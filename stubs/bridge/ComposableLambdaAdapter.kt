package bridge

/**
 * A project lambda as the runtime calls it (a composable lambda's block): every argument before
 * the composer and the changed flags is adapted to the type the block declares for it. Its arity
 * is the block's, which Kotlin's checked casts to a function type read.
 */
class ComposableLambdaAdapter(val block: Any) :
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

    override fun equals(other: Any?) = other is ComposableLambdaAdapter && other.block == block

    override fun hashCode() = block.hashCode()

    companion object {
        private val typesCache = java.util.concurrent.ConcurrentHashMap<Pair<Class<*>, Int>, Array<Class<*>?>>()

        /** The parameter types of the block's own (not bridge) invoke with n parameters. */
        private fun declaredTypes(type: Class<*>, n: Int): Array<Class<*>?>? =
            typesCache.getOrPut(type to n) {
                val method = type.methods.firstOrNull { it.name == "invoke" && it.parameterCount == n && !it.isBridge }
                arrayOfNulls<Class<*>>(n).also { types -> method?.parameterTypes?.copyInto(types) }
            }.takeIf { it.any { t -> t != null } }

        /**
         * A runtime object handed to a project lambda that declares a wrapper type for it: the
         * wrapper, built from its one-argument constructor.
         */
        @JvmStatic
        fun adapt(value: Any?, type: Class<*>?): Any? {
            if (value == null || type == null || type.isPrimitive || type.isInstance(value)) return value
            val constructor = type.constructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0].isInstance(value) }
            return constructor?.newInstance(value) ?: value
        }
    }
}
