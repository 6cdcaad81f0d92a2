/*
 * LiveData of a progress state that posts its constructor state as the first value.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.lifecycle.MutableLiveData

data class AtomLiveProgressIndicator(
    val liveProgressState: LiveProgressState
) : MutableLiveData<LiveProgressState>(), Atom {
    init {
        postValue(liveProgressState)
    }
}
