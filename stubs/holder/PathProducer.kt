package holder

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** DataStore's okio path producer: the produced file as an absolute okio Path. */
class PathProducer(private val produceFile: () -> File) : () -> Path {
    override fun invoke(): Path = produceFile().absoluteFile.toOkioPath()
}
