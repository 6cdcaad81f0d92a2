package unnamed

import androidx.room.RoomTrackingLiveData

/**
 * Suspends while [RoomTrackingLiveData.refresh] runs.
 */
suspend fun LiveDataRefresher(liveData: RoomTrackingLiveData<Any?>) {
    // Runs in the calling coroutine; nothing here switches dispatcher.
    liveData.refresh()
}
