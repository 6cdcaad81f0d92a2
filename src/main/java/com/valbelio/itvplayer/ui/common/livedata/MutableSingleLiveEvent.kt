/*
 * LiveData that delivers each set value once, so a stored value is not redelivered when an
 * observer subscribes again, for example after a configuration change.
 */
package com.valbelio.itvplayer.ui.common.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import java.util.concurrent.atomic.AtomicBoolean

open class MutableSingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first wrapped observer that delivers the value, so
     * with several observers only one receives each value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            DebugLog.d(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Null still counts as a set value, so one observer gets onChanged(null).
        value = null
    }

    companion object {
        private const val TAG = "<<< SingleLiveEvent"
    }
}
