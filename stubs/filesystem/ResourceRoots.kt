package filesystem

import okio.FileSystem
import okio.Path

/**
 * okio's ResourceFileSystem (internal to okio: the class-path resources as a file system) as the
 * app's copy of its lazy roots sees it: [classpathRoots] lists the class-path roots (each a file
 * system and the path of its root) of the class loader the resource file system reads from.
 */
object ResourceRoots {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun classpathRoots(fileSystem: FileSystem): List<Pair<FileSystem, Path>> =
        bridge.Internals.call(fileSystem, "toClasspathRoots", bridge.Internals.field(fileSystem, "classLoader")) as List<Pair<FileSystem, Path>>
}
