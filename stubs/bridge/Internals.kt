package bridge

/**
 * Reaches library members that are private or whose classes are not public (the library
 * internals the app's code reads directly): a field by name, a method by name, a constructor of a
 * class by name.
 */
object Internals {
    @JvmStatic
    fun field(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == name }
            if (field != null) return field.apply { isAccessible = true }.get(target)
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    @JvmStatic
    fun call(target: Any, name: String, vararg args: Any?): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
            if (method != null) return unwrap { method.apply { isAccessible = true }.invoke(target, *args) }
            type = type.superclass
        }
        throw NoSuchMethodException(name)
    }

    @JvmStatic
    fun construct(className: String, vararg args: Any?): Any {
        val constructor = Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
        return unwrap { constructor.apply { isAccessible = true }.newInstance(*args) }
    }

    private inline fun <T> unwrap(block: () -> T): T = try {
        block()
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
