/*
 * Adapts four optional lambdas to a java.nio file-tree visitor. A callback that is set decides the
 * result of its step, and a null one falls back to SimpleFileVisitor's default, which continues
 * past directories and files but rethrows the exception on a failed visit or a non-null
 * post-directory error.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

/**
 * Pass null for any step that should keep that default.
 */
class DelegatingFileVisitor(
    private val onPreVisitDirectory: ((Path, BasicFileAttributes) -> FileVisitResult)?,
    private val onVisitFile: ((Path, BasicFileAttributes) -> FileVisitResult)?,
    private val onVisitFileFailed: ((Path, IOException) -> FileVisitResult)?,
    private val onPostVisitDirectory: ((Path, IOException?) -> FileVisitResult)?,
) : SimpleFileVisitor<Path>() {

    override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult =
        onPostVisitDirectory?.invoke(dir, exc) ?: super.postVisitDirectory(dir, exc)

    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult =
        (onPreVisitDirectory?.invoke(dir, attrs)) ?: super.preVisitDirectory(dir, attrs)

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult =
        onVisitFile?.invoke(file, attrs) ?: super.visitFile(file, attrs)

    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult =
        onVisitFileFailed?.invoke(file, exc) ?: super.visitFileFailed(file, exc)
}
