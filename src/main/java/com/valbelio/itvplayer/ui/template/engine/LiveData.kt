/*
 * Helpers that filter nulls out of LiveData and turn RxJava types into LiveData, each converted to
 * a Flowable first.
 */
package com.valbelio.itvplayer.ui.template.engine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> =
    NonNullMediatorLiveData<T>().apply {
        // Null emissions from the source are dropped, so the mediator keeps its last non-null
        // value.
        addSource(this@nonNull) { data -> data?.let { value = data } }
    }

fun <T> NonNullMediatorLiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Nulls set directly on the mediator are skipped before reaching the observer.
    observe(owner, Observer { t -> t?.let { t -> observer(t) } })
}

@Suppress("DEPRECATION")
fun <T> Observable<T>.toLiveData(backPressureStrategy: BackpressureStrategy): LiveData<T> =
    LiveDataReactiveStreams.fromPublisher(this.toFlowable(backPressureStrategy))

@Suppress("DEPRECATION")
fun <T> Single<T>.toLiveData(): LiveData<T> =
    LiveDataReactiveStreams.fromPublisher(this.toFlowable())

@Suppress("DEPRECATION")
fun <T> Completable.toLiveData(): LiveData<T> =
    LiveDataReactiveStreams.fromPublisher(this.toFlowable())
