/*
 * Pairs a background resource id with a checked flag that onClickedToggle flips and reports to the
 * callback.
 */
package com.valbelio.itvplayer.ui.common.views.common

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

data class ButtonToggle(
    val backgroundId: Int,
    val callback: (Boolean) -> Unit
) {
    val backgroundDrawableId by lazy { ObservableInt(backgroundId) }
    var isChecked = MutableLiveData(false)

    fun onClickedToggle() {
        // postValue applies later, so the callback gets !it instead of reading isChecked again.
        isChecked.value?.let {
            //Update current value
            isChecked.postValue(!it)
            //Notify callback
            callback.invoke(!it)
        }
    }
}
