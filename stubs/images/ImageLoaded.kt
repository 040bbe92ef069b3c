package images

/**
 * Stands in for an image loader's success state (such as Coil's AsyncImagePainter.State.Success):
 * an image request's result when the image loaded. No image loader is in the build; the one that
 * joins reports its success as this type.
 */
interface ImageLoaded
