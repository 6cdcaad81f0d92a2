/*
 * One-shot timer that waits timeInMs via TimedObservableFactory's timer and then calls the
 * callback on observeOnScheduler. After firing, the state stays RUNNING, so a new start is ignored
 * until stop resets it to IDLE.
 */
package com.valbelio.itvplayer.utils.timer

import com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactory
import com.valbelio.itvplayer.utils.timer.Timer.State.IDLE
import com.valbelio.itvplayer.utils.timer.Timer.State.RUNNING
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimerImpl(
    private val timeInMs: Long,
    private val observeOnScheduler: Scheduler,
    private val timedObservableFactory: TimedObservableFactory
) : Timer {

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
        // Guards against stacking a second pending timer over the first.
        if (state != IDLE) return

        this.callback = callback

        state = RUNNING
        subscribe(timedObservableFactory.timer(timeInMs, TimeUnit.MILLISECONDS))
    }

    override fun stop() {
        clearSubscription()
        state = IDLE
    }

    private fun subscribe(observable: Observable<Long>) {
        subscription = observable
            .observeOn(observeOnScheduler)
            .subscribe {
                // The subscription is cleared first, so the callback can call stop and then start
                // to schedule another run. Calling start alone from the callback is ignored
                // because the state is still RUNNING.
                clearSubscription()
                callback()
            }
    }
}
