/*
 * Holds a toggle's background drawable and checked state, flipping the state on each click and
 * passing the new value to the callback.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

data class AtomButtonToggle(
    @DrawableRes val backgroundId: Int,
    val callback: (isChecked: Boolean) -> Unit
) : Atom {
    val backgroundDrawableId: ObservableInt by lazy { ObservableInt(backgroundId) }
    var isChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    fun onClickedToggle() {
        isChecked.value?.let {
            // postValue applies later on the main thread, so the callback gets the new state
            // before isChecked.value shows it.
            isChecked.postValue(!it)
            callback(!it)
        }
    }
}
