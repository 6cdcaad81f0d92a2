/*
 * Implements SharedEventEmitter by pushing each reported home loading state into a
 * single-live-event holder that observers read through homeLoadingState.
 */
package com.valbelio.itvplayer.ui.main.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent

class SharedViewModel : ViewModel(), SharedEventEmitter {
    private val _homeLoadingState: MutableSingleLiveEvent<SharedEventEmitter.LoadingState> =
        MutableSingleLiveEvent()
    /**
     * Returns the same backing object, typed as LiveData so observers cannot post into it.
     */
    val homeLoadingState: LiveData<SharedEventEmitter.LoadingState>
        get() = _homeLoadingState

    override fun postHomeLoadingState(state: SharedEventEmitter.LoadingState) {
        _homeLoadingState.postValue(state)
    }
}
