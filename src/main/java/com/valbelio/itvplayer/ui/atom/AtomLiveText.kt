/*
 * LiveData that holds a text wrapper and posts any wrapper given to its constructor.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.lifecycle.MutableLiveData

data class AtomLiveText(
    var textWrapper: LiveTextWrapper? = null
) : MutableLiveData<LiveTextWrapper>(), Atom {
    init {
        textWrapper?.let { postValue(it) }
    }
}
