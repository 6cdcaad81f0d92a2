/*
 * Contract for reporting home loading progress as one of three fixed states.
 */
package com.valbelio.itvplayer.ui.main.shared

interface SharedEventEmitter {
    fun postHomeLoadingState(state: LoadingState)

    enum class LoadingState { LOADING, LOADED, ERROR }
}
