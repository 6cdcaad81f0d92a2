/*
 * A LiveData that posts null once on creation; observers get it after the main thread runs the
 * post.
 */
package com.valbelio.itvplayer.ui.template.engine

import androidx.lifecycle.LiveData

class EmptyLiveData<T> : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = EmptyLiveData<T>()
    }
}
