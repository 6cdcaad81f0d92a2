/*
 * Computes one path relative to a base after normalizing both. A base whose leading ".." parts are
 * not matched by the path is rejected. Otherwise the relativized result is returned with a
 * trailing separator removed. The exception is an empty base with a different path, which returns
 * the normalized path itself.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

internal object RelativePaths {
    @JvmField
    val CURRENT_DIR: Path = Paths.get("")

    @JvmField
    val PARENT_DIR: Path = Paths.get("..")

    @JvmStatic
    fun relativePath(path: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        var mutablePath = path.normalize()
        val rawResult = normalizedBase.relativize(mutablePath)
        // min keeps getName within the shorter path. A path with fewer names than the base's
        // leading ".." run slips past this check: base "../../a" with path ".." passes.
        val min = Math.min(normalizedBase.nameCount, mutablePath.nameCount)
        // Leading ".." parts of the base must be matched by the path.
        for (i in 0 until min) {
            val baseName = normalizedBase.getName(i)
            if (baseName != PARENT_DIR) {
                break
            }
            if (mutablePath.getName(i) != PARENT_DIR) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }
        // For example, base "a/b" with path "a/b/c" gives "c". Base "" with path "x/./y" skips
        // this branch and returns "x/y".
        if (mutablePath == normalizedBase || normalizedBase != CURRENT_DIR) {
            val resultString = rawResult.toString()
            val separator = rawResult.fileSystem.separator
            // Drops one trailing separator from the relativized text.
            mutablePath = if (resultString.endsWith(separator)) {
                rawResult.fileSystem.getPath(resultString.dropLast(rawResult.fileSystem.separator.length))
            } else {
                rawResult
            }
        }
        return mutablePath
    }
}
