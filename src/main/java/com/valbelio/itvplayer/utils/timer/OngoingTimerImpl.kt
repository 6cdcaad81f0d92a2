/*
 * Repeating timer that calls the stored callback on observeOnScheduler each time
 * TimedObservableFactory's interval emits, every intervalInMs. start subscribes once and sets
 * RUNNING. stop disposes the subscription and returns to IDLE so start can run again.
 */
package com.valbelio.itvplayer.utils.timer

import com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactory
import com.valbelio.itvplayer.utils.timer.Timer.State.IDLE
import com.valbelio.itvplayer.utils.timer.Timer.State.RUNNING
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class OngoingTimerImpl(
    private val intervalInMs: Long,
    private val observeOnScheduler: Scheduler,
    private val timedObservableFactory: TimedObservableFactory
) : Timer {

    /**
     * Assigned in start before subscribing, so every emission sees an initialised callback.
     */
    private lateinit var callback: () -> Unit

    private var subscription: Disposable? = null
    private var state: Timer.State = IDLE

    private fun clearSubscription() = subscription?.let {
        if (!it.isDisposed) {
            it.dispose()
        }
        subscription = null
    }

    override fun start(callback: () -> Unit) {
        // While RUNNING, a repeated start is ignored and the first callback stays in use.
        if (state != IDLE) return

        this.callback = callback

        state = RUNNING
        subscribe(timedObservableFactory.interval(intervalInMs, TimeUnit.MILLISECONDS))
    }

    override fun stop() {
        // With no subscription this only sets the state to IDLE.
        clearSubscription()
        state = IDLE
    }

    private fun subscribe(observable: Observable<Long>) {
        subscription = observable
            .observeOn(observeOnScheduler)
            .subscribe { callback() }
    }
}
