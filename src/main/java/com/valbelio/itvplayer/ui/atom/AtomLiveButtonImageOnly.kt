/*
 * LiveData of an image-only button; a non-null constructor value is posted as its first value.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.lifecycle.MutableLiveData

data class AtomLiveButtonImageOnly(
    var atomButtonImageOnly: AtomButtonImageOnly? = null
) : MutableLiveData<AtomButtonImageOnly>(), Atom {

    init {
        atomButtonImageOnly?.let {
            postValue(atomButtonImageOnly)
        }
    }
}
