package bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a library composable by its JVM name. Composables with value-class parameters (Color, Dp,
 * TextUnit...) have mangled JVM names that Java can't write and Kotlin can't call with an explicit
 * composer; the readable bridges in stubs/ reach them through here, passing the composer and the
 * changed and default flags on unchanged.
 */
public final class Composables {
    private Composables() {
    }

    /** The method by name, which must be the only one of that name, or by name and parameter types. */
    public static Method find(Class<?> owner, String jvmName, Class<?>... parameterTypes) {
        if (parameterTypes.length > 0) {
            try {
                return owner.getMethod(jvmName, parameterTypes);
            } catch (NoSuchMethodException e) {
                throw new NoSuchMethodError(owner.getName() + "." + jvmName);
            }
        }
        Method found = null;
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(jvmName)) {
                if (found != null) {
                    throw new IllegalArgumentException("overloaded: " + owner.getName() + "." + jvmName);
                }
                found = method;
            }
        }
        if (found == null) {
            throw new NoSuchMethodError(owner.getName() + "." + jvmName);
        }
        return found;
    }

    public static Object call(Method method, Object... args) {
        return callOn(null, method, args);
    }

    /** Calls an instance method (a composable member of a library object such as ButtonDefaults). */
    public static Object callOn(Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw Composables.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
