/*
 * Lets screens post the home page's loading state and observe it through one shared contract.
 */
package com.valbelio.itvplayer.feature.home

import androidx.lifecycle.LiveData

interface SharedEventEmitter {

    val homeLoadingState: LiveData<LoadingState>

    fun postHomeLoadingState(state: LoadingState)

    enum class LoadingState {
        LOADING, LOADED, ERROR
    }
}
