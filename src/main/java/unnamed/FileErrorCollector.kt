/*
 * Counts every reported exception but keeps at most 64. Each kept exception is wrapped in a
 * FileSystemException naming the current file, when one is set.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

internal class FileErrorCollector {
    private companion object {
        const val MAX_FILE_ERROR_COUNT = 64
    }

    var errorCount: Int = 0
        private set
    val errors = ArrayList<Exception>()
    var file: Path? = null

    fun addError(ex: Exception) {
        // Errors are counted even when dropped, e.g. 70 errors give errorCount 70 but only 64
        // stored.
        errorCount++
        if (errors.size < MAX_FILE_ERROR_COUNT) {
            // wrap the error with the current file, if there is one
            val e = file?.let { FileSystemException(it.toString()).initCause(ex) as FileSystemException } ?: ex
            errors.add(e)
        }
    }
}
