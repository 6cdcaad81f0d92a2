/*
 * Repeatedly invokes a callback at a fixed interval, driven by the interval stream from the
 * injected TimedObservableFactory. start records the callback, moves to RUNNING and subscribes
 * with delivery on the given scheduler. stop disposes the subscription and returns to IDLE, after
 * which start may be called again.
 */
package com.valbelio.itvplayer.common.timer

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Implementation of a [Timer] that repeatedly invokes a callback
 * with a fixed time delay between each invocation.
 */
class OngoingTimerImpl(
    intervalInMs: Long,
    observeOnScheduler: Scheduler,
    timedObservableFactory: TimedObservableFactory
) : Timer {

    private val intervalMs: Long = intervalInMs
    private val scheduler: Scheduler = observeOnScheduler
    private val timedObservableFactory: TimedObservableFactory = timedObservableFactory
    private var state: Timer.State = Timer.State.IDLE
    private var subscription: Disposable? = null
    private var callback: (() -> Unit)? = null

    override fun start(callback: () -> Unit) {
        // Calls while RUNNING are ignored, so a second start neither replaces the callback nor
        // adds a second subscription.
        if (state != Timer.State.IDLE) return
        this.callback = callback
        state = Timer.State.RUNNING
        subscription = timedObservableFactory.interval(intervalMs, TimeUnit.MILLISECONDS)
            .observeOn(scheduler)
            .subscribe(::onTick)
    }

    /**
     * The emitted count is unused; only the callback stored by start is invoked.
     */
    private fun onTick(interval: Long) {
        callback?.invoke()
    }

    override fun stop() {
        subscription?.apply {
            if (!isDisposed) dispose()
            subscription = null
        }
        state = Timer.State.IDLE
    }
}
