/*
 * Runs one recomposer frame as a callback that takes the frame time in nanoseconds. Under the
 * state lock it moves pending applies and invalidations into two lists that the caller owns. It
 * then recomposes each invalidated composition outside the lock and applies every composition that
 * has changes. Last, it derives the recomposer's next state under the lock again. Each phase
 * clears its list in a finally block, so both lists are empty whether invoke returns or throws.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerKt
import androidx.compose.runtime.Trace
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Lambda that runs each recomposer frame. Handles animation and recomposition, then applies the changes.
 */
class RecomposerFrameAction(
    private val recomposer: Recomposer,
    private val compositionsToRecompose: MutableList<ControlledComposition>,
    private val compositionsToApply: MutableList<ControlledComposition>,
    private val frameRequest: ValueHolder
) : (Long) -> Any? {

    override fun invoke(frameTimeNanos: Long): Any? {
        // Dispatch frame clock frames before recomposing.
        if (Recomposer.hasBroadcastFrameClockAwaiters(recomposer)) {
            // Each trace section is closed in a finally block, so the trace stays balanced even
            // when a frame throws.
            val animationToken = Trace.beginSection("Recomposer:animation")
            try {
                recomposer.broadcastFrameClock.sendFrame(frameTimeNanos)

                // Ensure any global changes are observed
                Snapshot.sendApplyNotifications()

            } finally {
                Trace.endSection(animationToken)
            }
        }

        val recomposeToken = Trace.beginSection("Recomposer:recompose")
        try {
            Recomposer.recordComposerModifications(recomposer)

            // Move compositions awaiting apply into the apply list and pending invalidations
            // into the recompose list, then take the pending frame request.
            synchronized(recomposer.stateLock) {
                repeat(Recomposer.compositionsAwaitingApply(recomposer).size) { index ->
                    compositionsToApply += Recomposer.compositionsAwaitingApply(recomposer)[index] as ControlledComposition
                }
                Recomposer.compositionsAwaitingApply(recomposer).clear()
                recomposer.compositionInvalidations.forEach { invalidation ->
                    compositionsToRecompose += invalidation as ControlledComposition
                }
                recomposer.compositionInvalidations.clear()
                // A frame must already be requested when this runs, or check throws
                // IllegalStateException. Setting the value to null marks the request as taken.
                check(frameRequest.value == RecomposerKt.b) { "frame not pending" }
                frameRequest.value = null
            }

            // Perform recomposition for any invalidated composers
            val modifiedValues = MutableScatterSet<Any>()
            try {
                // performRecompose returns a composition only when it has changes to apply, and
                // null results are skipped. All recompositions in this frame share the same
                // modifiedValues set.
                repeat(compositionsToRecompose.size) { index ->
                    Recomposer.performRecompose(recomposer, compositionsToRecompose[index], modifiedValues).also { composition ->
                        if (composition != null) {
                            this.compositionsToApply += composition
                        }
                    }
                }
            } finally {
                compositionsToRecompose.clear()
            }

            // The count goes up once per frame that has anything to apply, however many
            // compositions there are.
            if (this.compositionsToApply.isNotEmpty()) recomposer.changeCount++

            // Perform apply changes
            try {
                repeat(compositionsToApply.size) { index ->
                    compositionsToApply[index].applyChanges()
                }
            } finally {
                compositionsToApply.clear()
            }

            synchronized(recomposer.stateLock) {
                return recomposer.deriveStateLocked()
            }
        } finally {
            Trace.endSection(recomposeToken)
        }
    }
}
