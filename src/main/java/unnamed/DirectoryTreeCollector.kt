package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

import kotlin.io.path.LinkFollowing

/**
 * Reads the entries directly below a directory using Files.walkFileTree with a depth of 1.
 */
class DirectoryTreeCollector(val followLinks: Boolean) : SimpleFileVisitor<Path>() {

    var parent: DirectoryEntry? = null
    var entries = ArrayDeque<DirectoryEntry>()

    /**
     * Collects the files and directories directly below the provided DirectoryEntry,
     * each with that entry as parent. The start entry itself is not returned.
     */
    fun collect(start: DirectoryEntry): ArrayDeque<DirectoryEntry> {
        parent = start
        Files.walkFileTree(
            start.path,
            LinkFollowing.toVisitOptions(followLinks),
            1,
            this,
        )
        // The first entry is always the start itself, added when the walk begins, so it is dropped
        // here.
        entries.removeFirst()
        // Return the filled deque and swap in a fresh one, so the next collect call cannot add to
        // the deque already handed out.
        return entries.also {
            entries = ArrayDeque()
        }
    }

    /**
     * With a depth of 1 this runs only for the start directory, because subdirectories at that
     * depth are passed to visitFile.
     */
    override fun preVisitDirectory(
        path: Path,
        attributes: BasicFileAttributes,
    ): FileVisitResult {
        entries.add(
            DirectoryEntry(path, attributes.fileKey(), parent),
        )
        return super.preVisitDirectory(path, attributes)
    }

    override fun visitFile(
        path: Path,
        attributes: BasicFileAttributes,
    ): FileVisitResult {
        // Every child, directory or not, gets a null file key.
        entries.add(
            DirectoryEntry(path, null, parent),
        )
        return super.visitFile(
            path,
            attributes,
        )
    }
}
