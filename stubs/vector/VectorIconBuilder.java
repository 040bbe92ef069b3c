package vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import bridge.Composables;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** Compose's ImageVector.Builder under a readable name; sizes in dp, flags the constructor's own. */
public final class VectorIconBuilder {
    private static final Constructor<ImageVector.Builder> BUILDER = builder();
    private static final Method ADD_PATH = Composables.find(ImageVector.Builder.class, "addPath-oIyEayM$default");
    /** Every addPath value but the path and its fill is left to its default. */
    private static final int PATH_AND_FILL = ~((1 << 0) | (1 << 3));

    private final ImageVector.Builder real;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        try {
            real = BUILDER.newInstance(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                    tintBlendMode, autoMirror, defaults, null);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Builder's constructor with its default mask, which Java can only reach by reflection. */
    private static Constructor<ImageVector.Builder> builder() {
        try {
            return ImageVector.Builder.class.getConstructor(String.class, float.class, float.class, float.class,
                    float.class, long.class, int.class, boolean.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }
    }

    /** addPath(pathData, fill = fill) */
    public static void addPath(VectorIconBuilder builder, List<PathNode> pathData, Brush fill) {
        Composables.call(ADD_PATH, builder.real, pathData, 0, null, fill, 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f,
                PATH_AND_FILL, null);
    }

    public ImageVector build() {
        return real.build();
    }
}
