package unnamed

import java.io.File
import kotlin.io.FileSystemException

/**
 * An exception for file access errors.
 *
 * @property file source file
 * @property reason an exception description string
 */
class FileAccessException(
    file: File,
    otherFile: File? = null,
    reason: String? = null,
) : FileSystemException(file, otherFile, reason)
