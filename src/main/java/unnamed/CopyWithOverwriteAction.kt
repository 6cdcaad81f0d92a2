/*
 * Overwriting copy action for Kotlin's Path.copyToRecursively. A source that is not a directory
 * replaces whatever sits at the target, and a target directory is deleted first. When source and
 * target are both directories nothing is copied, and the walk goes on into the directory's
 * contents; the result is always CONTINUE.
 */
package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption

import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.deleteRecursively

@OptIn(ExperimentalPathApi::class)
class CopyWithOverwriteAction(
    val followLinks: Boolean
) : (CopyActionContext, Path, Path) -> CopyActionResult {
    override fun invoke(
        context: CopyActionContext,
        source: Path,
        targetPath: Path
    ): CopyActionResult {
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)
        // The target is checked without following links, so a symlink to a directory counts as a
        // non-directory and is overwritten by the copy rather than deleted recursively.
        val targetIsDirectory = Files.isDirectory(targetPath, LinkOption.NOFOLLOW_LINKS)
        if (!Files.isDirectory(source, *linkOptions) || !targetIsDirectory) {
            if (targetIsDirectory) {
                targetPath.deleteRecursively()
            }
            Files.copy(source, targetPath, *linkOptions, StandardCopyOption.REPLACE_EXISTING)
        }
        return CopyActionResult.CONTINUE
    }
}
