/*
 * Runs one content-capture pass. If capture is enabled, it lays out the view and walks the
 * unmerged semantics tree. It then reports text for nodes that are new or whose first text value
 * changed. Last, it replaces the stored snapshot with copies of the current nodes. The map it
 * compares against is the one it refills at the end, so each pass diffs against the previous one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

class ContentCaptureSemanticsRunnable(
    val captureManager: AndroidContentCaptureManager
) : Runnable {
    override fun run() {

        val manager = captureManager
        val enabled = manager.isEnabled
        val previousNodes = manager.n
        val view = manager.a // AndroidComposeView

        // Fields are read before this check, but when capture is off nothing else runs and the
        // stored snapshot stays as it was.
        if (!enabled) return

        // Layout is forced first so the semantics read below reflect any pending layout changes.
        view.measureAndLayout()
        manager.d(
            view.semanticsOwner.unmergedRootSemanticsNode,
            manager.o
        )
        manager.b(
            view.semanticsOwner.unmergedRootSemanticsNode,
            manager.o
        )
        val currentNodes = manager.currentSemanticsNodes
        currentNodes.forEachKey { id ->
            val old = previousNodes[id]
            // Keys come from the same map, so a missing value is treated as an error and thrown
            // rather than skipped.
            val semanticsNode = currentNodes[id]?.semanticsNode ?: throw Errors.exception("no value for specified key")
            // A node with no stored copy is new: its first Text value is sent once, nothing is
            // sent without Text, and an empty Text list sends the string "null".
            if (old == null) {
                for (entry in semanticsNode.unmergedConfig) {
                    val key = entry.key
                    if (!(key == SemanticsProperties.Text)) {
                        continue
                    }
                    val string =
                        semanticsNode.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                    manager.c(
                        semanticsNode.id,
                        string.toString()
                    )
                }
            } else {
                for (entry in semanticsNode.unmergedConfig) {
                    val key = entry.key
                    if (key == SemanticsProperties.Text) {
                        val oldString = old.unmergedConfig.getOrNull(SemanticsProperties.Text)
                            ?.firstOrNull()
                        val newString = semanticsNode.unmergedConfig.getOrNull(SemanticsProperties.Text)
                            ?.firstOrNull()
                        // Only a change in the first Text value is reported, e.g. ["a","b"] to
                        // ["a","c"] sends nothing, while ["a"] to ["b"] sends "b".
                        if (oldString != newString) {
                            manager.c(
                                semanticsNode.id,
                                newString.toString()
                            )
                        }
                    }
                }
            }
        }
        // The snapshot is rebuilt from scratch, so ids that left the tree drop out of it.
        previousNodes.clear()
        manager.currentSemanticsNodes.forEach { id, new ->
            previousNodes[id] = SemanticsNodeCopy(new.semanticsNode, manager.currentSemanticsNodes)
        }
        manager.o = SemanticsNodeCopy(view.semanticsOwner.unmergedRootSemanticsNode, manager.currentSemanticsNodes)
        manager.p = false
    }
}
