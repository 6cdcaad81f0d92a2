/*
 * Fans each lifecycle call out to every registered child presenter, in registration order. It also
 * holds subscriptions, which are cleared on pause or on demand.
 */
package com.valbelio.itvplayer.ui.common.lifecycle

import android.os.Bundle
import com.valbelio.itvplayer.ui.common.mothers.Presenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class LifecycleReceiverImpl : LifecycleReceiver {

    /**
     * CompositeDisposable.clear disposes the held subscriptions but keeps the container usable, so
     * new ones can be added after a pause.
     */
    private val disposables = CompositeDisposable()
    /**
     * Returns the same Disposable so the call can end a subscribe chain.
     */
    fun Disposable.addToDisposables(): Disposable {
        disposables.add(this)
        return this
    }

    private val presenters = ArrayList<Presenter>()

    fun clearDisposables() {
        disposables.clear()
    }

    override fun onCreate() {
        presenters.forEach(Presenter::onCreate)
    }

    override fun onResume() {
        presenters.forEach(Presenter::onResume)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenters.forEach {
            it.onSaveInstanceState(outState)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        presenters.forEach {
            it.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onPause() {
        presenters.forEach(Presenter::onPause)
        // Subscriptions made while resumed are dropped here, after the presenters have already
        // seen onPause.
        disposables.clear()
    }

    override fun onPostResume() {
        presenters.forEach(Presenter::onPostResume)
    }

    override fun onDestroy() {
        presenters.forEach(Presenter::onDestroy)
    }

    override fun onStart() {
        presenters.forEach(Presenter::onStart)
    }

    override fun onStop() {
        presenters.forEach(Presenter::onStop)
    }

    override fun registerChild(child: Presenter) {
        presenters.add(child)
    }
}
