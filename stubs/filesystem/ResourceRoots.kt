package filesystem

import okio.FileSystem
import okio.Path

/**
 * okio's ResourceFileSystem (internal to okio: the class-path resources as a file system) as the
 * app's copy of its lazy roots sees it, wrapping the real one; [b] lists the class-path roots
 * (each a file system and the path of its root) of the class loader it reads from.
 */
class ResourceRoots(val real: FileSystem) {
    override fun equals(other: Any?) = other is ResourceRoots && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun b(fileSystem: ResourceRoots): List<Pair<FileSystem, Path>> {
            val real = fileSystem.real
            return bridge.Internals.call(real, "toClasspathRoots", bridge.Internals.field(real, "classLoader")) as List<Pair<FileSystem, Path>>
        }
    }
}
