@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

/**
 * A [CopyActionContext] that leaves an existing target directory alone when the source is a
 * directory too, and copies everything else.
 */
@OptIn(ExperimentalPathApi::class)
object DirectoryCopyAction : CopyActionContext {
    override fun Path.copyToIgnoringExistingDirectory(
        target: Path,
        followLinks: Boolean
    ): CopyActionResult {
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)
        // The target is tested without following links; a directory onto an existing directory is
        // skipped, as copyTo would fail there.
        if (!this.isDirectory(*linkOptions) || !target.isDirectory(LinkOption.NOFOLLOW_LINKS)) {
            this.copyTo(target, *linkOptions)
        }
        // Always continues, so the walk enters directories whether or not they were copied.
        return CopyActionResult.CONTINUE
    }
}
