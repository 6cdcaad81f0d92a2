/*
 * Gives separate screens one shared point to post and observe four kinds of event: home loading
 * state, profile button clicks, volume changes for upcoming videos and the search page state. Each
 * post method writes into a private mutable holder, and the matching get method exposes a
 * read-only view of that same holder. Posts therefore only reach observers that got their view
 * from the same instance. Loading state travels through a single-live-event LiveData, clicks and
 * volume through hot SharedFlows with no replay, and search state through a StateFlow that keeps
 * the latest value.
 */
package com.valbelio.itvplayer.core.ui.sharedeventemitter

import androidx.lifecycle.LiveData
import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter.LoadingState
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter.VolumeState
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedEventEmitterImpl @Inject constructor() : SharedEventEmitter {

    private val homeLoadingState = MutableSingleLiveEvent<LoadingState>()
    /**
     * This flow has no replay and one extra buffer slot with the default suspend-on-overflow
     * policy. An emit suspends only while a slow collector leaves that slot full. Values emitted
     * when nothing is collecting are lost.
     */
    private val volumeEvents = MutableSharedFlow<VolumeState>(extraBufferCapacity = 1)
    private val searchPageStateFlow = MutableStateFlow(SearchPageState())
    private val publicSearchPageState: StateFlow<SearchPageState> = searchPageStateFlow.asStateFlow()

    /**
     * With DROP_OLDEST, tryEmit always succeeds. A burst of clicks keeps only the newest
     * undelivered one for a slow collector.
     */
    private val profileButtonClicks = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun getHomeLoadingState(): LiveData<LoadingState> = homeLoadingState

    override fun getProfileButtonClicked(): SharedFlow<Unit> = profileButtonClicks.asSharedFlow()

    override fun getVolumeButtonEvent(): SharedFlow<VolumeState> = volumeEvents.asSharedFlow()

    override fun postHomeLoadingState(state: LoadingState) {
        // Uses postValue rather than setValue, so callers need not be on the main thread.
        homeLoadingState.postValue(state)
    }

    override fun postProfileButtonClicked() {
        profileButtonClicks.tryEmit(Unit)
    }

    override suspend fun postSearchPageState(state: SearchPageState) {
        // StateFlow emit never suspends and skips a state equal to the current one. Observers
        // therefore get no repeat for an unchanged SearchPageState.
        searchPageStateFlow.emit(state)
    }

    override suspend fun updateUpcomingVideosVolume(volumeState: VolumeState) {
        volumeEvents.emit(volumeState)
    }

    /**
     * Returns the read-only view created once at construction, so every caller observes the same
     * flow.
     */
    override fun getSearchPageState(): StateFlow<SearchPageState> {
        return publicSearchPageState
    }
}
