package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.checkFileName
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.io.path.pathString
import kotlin.sequences.SequenceScope

/**
 * Depth-first walk that yields each directory before its children; the deque holds one entry per
 * directory still being read, innermost last.
 */
private suspend fun SequenceScope<Path>.walkPathTree(walk: PathTreeWalk) {
    // visiting from parent to child
    val state = ArrayDeque<DirectoryEntry>()
    val rootEntry = DirectoryEntry(walk.start, walk.start.keyOf(linkOptions = walk.linkOptions), null)
    val collector = DirectoryTreeCollector(walk.followLinks)
    // A non-directory start yields only itself, and only if it exists without following links, so
    // a dangling link start is still yielded.
    if (!walk.start.isDirectory(*walk.linkOptions)) {
        // if root is not a directory then return root and stop
        if (walk.start.exists(LinkOption.NOFOLLOW_LINKS)) {
            yield(walk.start)
        }
    } else {
        // Checked before the root is yielded, so a looping root throws without emitting anything.
        if (rootEntry.createsCycle()) {
            throw FileSystemLoopException(walk.start.pathString)
        }
        if (walk.includeDirectories) {
            // if root is directory and directory visiting required then return root path
            yield(walk.start)
        }
        // root is directory - going deeper
        if (walk.start.isDirectory(*walk.linkOptions)) {
            // read the directory's entries
            rootEntry.childIterator = collector.collect(rootEntry).iterator()
            state.addLast(rootEntry)
        }
    }
    while (state.isNotEmpty()) {
        // visit currentState child or pop currentState entry
        val currentState = state.last()
        // Never null, because entries are only pushed after their iterator is set.
        val entryIterator = currentState.childIterator!!

        if (!entryIterator.hasNext()) {
            // no more children to visit - pop current entry
            state.removeLast()
        } else {
            // has children - take the next one
            val currentChild = entryIterator.next()
            val childPath = currentChild.path
            // Only the root entry has a null parent, so every child name is validated.
            if (currentChild.parent != null) {
                // validate file name
                childPath.checkFileName()
            }

            val childIsDirectory = childPath.isDirectory(*walk.linkOptions)
            if (childIsDirectory) {
                // check for cycles and save to currentState
                if (currentChild.createsCycle()) {
                    throw FileSystemLoopException(childPath.pathString)
                }
                if (walk.includeDirectories) {
                    yield(childPath)
                }
                if (childPath.isDirectory(*walk.linkOptions)) {
                    currentChild.childIterator = collector.collect(currentChild).iterator()
                    state.addLast(currentChild)
                }
            } else if (childPath.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(childPath)
            }

        }
    }
}
