package com.valbelio.itvplayer.ui.common.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Posts the value built by [block], so it may be called from any thread.
 */
fun <T> MutableLiveData<T>.emit(block: () -> T) {
    postValue(block())
}
