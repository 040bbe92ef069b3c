package storage

import holder.PathProducer
import okio.FileSystem

/** DataStore's okio file storage: where the preferences file lives. */
class FileStorage(val fileSystem: FileSystem, val producePath: PathProducer)
