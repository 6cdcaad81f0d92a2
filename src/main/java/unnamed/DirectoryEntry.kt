/*
 * Directory tree node linking a path to its parent and its pending children.
 */
package unnamed

import java.nio.file.Path

class DirectoryEntry(val path: Path, val mdc: Any?, val parent: DirectoryEntry?) {
    var childIterator: Iterator<DirectoryEntry>? = null
}
