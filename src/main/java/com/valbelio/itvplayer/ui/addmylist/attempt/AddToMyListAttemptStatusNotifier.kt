/*
 * Broadcasts the status of add-to-My-List attempts to any screen that collects statusUpdates.
 * onStarted and onFailed each turn an AddToMyListAttempt into a Started or Failed status carrying
 * its ccid and source, then emit it into one shared flow held by this singleton.
 */
package com.valbelio.itvplayer.ui.addmylist.attempt

import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Used to notify when an [com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt] has
 * started or failed
 */
@Singleton
class AddToMyListAttemptStatusNotifier @Inject constructor() {

    /**
     * There is no replay, so collectors only see statuses emitted after they start collecting, and
     * an emit with no collectors is dropped. Up to 8 statuses can queue for a slow collector
     * before emit suspends.
     */
    private val mutableStatusFlow = MutableSharedFlow<AddToMyListAttemptStatus>(extraBufferCapacity = 8)
    val statusUpdates: Flow<AddToMyListAttemptStatus> = mutableStatusFlow

    suspend fun onStarted(attempt: AddToMyListAttempt) {
        mutableStatusFlow.emit(
            AddToMyListAttemptStatus.Started(
                ccid = attempt.ccid,
                shouldAddToMyList = attempt.shouldAddToMyList,
                source = attempt.source
            )
        )
    }

    suspend fun onFailed(attempt: AddToMyListAttempt) {
        mutableStatusFlow.emit(
            AddToMyListAttemptStatus.Failed(
                ccid = attempt.ccid,
                isAdded = !attempt.shouldAddToMyList,
                source = attempt.source
            )
        )
    }
}
