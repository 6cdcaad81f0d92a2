/*
 * Suspend wrapper that asks the invalidation tracker to start tracking, passing null and 0 as its
 * arguments.
 */
package unnamed

import androidx.room.TriggerBasedInvalidationTracker

class TrackTableContinuation(
    private val tracker2: TriggerBasedInvalidationTracker
) {
    suspend fun invokeSuspend() =
        tracker2.startTrackingTable(null, 0)
}
