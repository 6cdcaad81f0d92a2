/*
 * Lazily yields the paths of a tree walk, starting from walk.start. Each directory is yielded only
 * when includeDirectories is set, and its children are queued through DirectoryTreeCollector.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.checkFileName
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<Path>.walkPathTree(walk: PathTreeWalk) {
    val stack = ArrayDeque<DirectoryEntry>()
    val directoryCollector = DirectoryTreeCollector(walk.followLinks)
    stack.addLast(DirectoryEntry(walk.start, walk.start.keyOf(*walk.linkOptions), null))
    while (stack.isNotEmpty()) {
        // Entries leave from the front while children join at the back, so the tree is visited
        // breadth-first.
        val nextEntry = stack.removeFirst()
        val nextFile = nextEntry.path
        // Only non-root entries have their file name checked.
        nextEntry.parent?.let { nextFile.checkFileName() }

        if (nextFile.isDirectory(*walk.linkOptions)) {
            // The cycle check comes before yielding, so a looping directory throws before it
            // appears in the sequence.
            if (nextEntry.createsCycle()) {
                throw FileSystemLoopException(nextFile.toString())
            }
            if (walk.includeDirectories) yield(nextFile)
            if (nextFile.isDirectory(options = walk.linkOptions)) {
                stack.addAll(directoryCollector.collect(nextEntry))
            }
        } else if (nextFile.exists(LinkOption.NOFOLLOW_LINKS)) {
            // Existence is tested without following links, so a broken symbolic link is still
            // yielded.
            yield(nextFile)
        }
    }
}
