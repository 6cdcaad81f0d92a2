package com.valbelio.itvplayer.core.ui.sharedeventemitter

import androidx.lifecycle.LiveData
import com.valbelio.itvplayer.core.model.search.SearchPageState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Events shared between screens that do not hold each other: home loading, profile button, volume, search state. */
interface SharedEventEmitter {
    enum class LoadingState { LOADING, LOADED, ERROR }
    enum class VolumeState { MUTE, UNMUTE }

    fun getHomeLoadingState(): LiveData<LoadingState>
    fun getProfileButtonClicked(): SharedFlow<Unit>
    fun getVolumeButtonEvent(): SharedFlow<VolumeState>
    fun postHomeLoadingState(state: LoadingState)
    fun postProfileButtonClicked()
    suspend fun postSearchPageState(state: SearchPageState)
    suspend fun updateUpcomingVideosVolume(volumeState: VolumeState)
    fun getSearchPageState(): StateFlow<SearchPageState>
}
