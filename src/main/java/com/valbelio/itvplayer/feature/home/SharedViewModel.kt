/*
 * Implements the shared emitter in a ViewModel, so screens sharing this ViewModel can report and
 * watch the home loading state.
 */
package com.valbelio.itvplayer.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent

class SharedViewModel : ViewModel(), SharedEventEmitter {

    private val _homeLoadingState = MutableSingleLiveEvent<SharedEventEmitter.LoadingState>()
    /**
     * The state is exposed as read-only LiveData, so callers can only change it through
     * postHomeLoadingState.
     */
    override val homeLoadingState: LiveData<SharedEventEmitter.LoadingState>
        get() = _homeLoadingState

    override fun postHomeLoadingState(state: SharedEventEmitter.LoadingState) {
        _homeLoadingState.postValue(state)
    }
}
