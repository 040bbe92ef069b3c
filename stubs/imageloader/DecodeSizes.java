package imageloader;

import bridge.Composables;
import java.lang.reflect.Method;

/** Coil's DecodeUtils.computeDstSize, which returns an internal packed pair under a mangled name. */
public final class DecodeSizes {
    private static final Method COMPUTE_DST_SIZE = Composables.find(coil3.decode.DecodeUtils.class, "computeDstSize-sEdh43o");

    private DecodeSizes() {
    }

    /** The decoded size, width and height packed in a long. */
    public static long computeDstSize(int srcWidth, int srcHeight, coil3.size.Size targetSize, coil3.size.Scale scale,
            coil3.size.Size maxSize) {
        return (Long) Composables.call(COMPUTE_DST_SIZE, srcWidth, srcHeight, targetSize, scale, maxSize);
    }
}
