/*
 * Recomputes the combined value whenever either source emits, using the latest value cached from
 * each side.
 */
package com.valbelio.itvplayer.ui.library.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A combination of the latest values of two LiveData sources
 */
class CombinedLiveData<T, K, S>(
        source1: LiveData<T>,
        source2: LiveData<K>,
        private val combine: (data1: T?, data2: K?) -> S
) : MediatorLiveData<S>() {

    /**
     * These stay null until their source first emits, so combine must accept a missing side.
     */
    private var data1: T? = null
    private var data2: K? = null

    init {
        addSource(source1) {
            data1 = it
            value = combine.invoke(data1, data2)
        }
        addSource(source2) {
            data2 = it
            value = combine.invoke(data1, data2)
        }
    }
}
