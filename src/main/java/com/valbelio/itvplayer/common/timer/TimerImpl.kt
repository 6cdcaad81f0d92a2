/*
 * Invokes a callback once after a fixed delay, using the timer stream from the injected
 * TimedObservableFactory with delivery on the given scheduler. start is ignored unless the state
 * is IDLE, and stop cancels a pending firing and returns to IDLE.
 */
package com.valbelio.itvplayer.common.timer

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Implementation of a [Timer] that invokes a callback after
 * a fixed time delay with no repeat.
 */
class TimerImpl(
    timeInMs: Long,
    observeOnScheduler: Scheduler,
    timedObservableFactory: TimedObservableFactory
) : Timer {

    private val delayMs: Long = timeInMs
    private val scheduler: Scheduler = observeOnScheduler
    private val timedObservableFactory: TimedObservableFactory = timedObservableFactory
    private var state: Timer.State = Timer.State.IDLE
    private var subscription: Disposable? = null
    private var callback: (() -> Unit)? = null

    override fun start(callback: () -> Unit) {
        if (state != Timer.State.IDLE) return
        this.callback = callback
        // State is left RUNNING after the callback fires, so the timer cannot be started again
        // until stop is called.
        state = Timer.State.RUNNING
        subscription = timedObservableFactory.timer(delayMs, TimeUnit.MILLISECONDS)
            .observeOn(scheduler)
            .subscribe { callback?.invoke() }
    }

    override fun stop() {
        subscription?.apply {
            if (!isDisposed) dispose()
            subscription = null
        }
        state = Timer.State.IDLE
    }
}
