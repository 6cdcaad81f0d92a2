/*
 * Counts whole seconds on a one-second Rx tick stream and calls a callback each time the
 * configured interval has elapsed, repeating until stopped. start records the callback and
 * subscribes with delivery on the given scheduler. stop disposes the subscription and returns to
 * IDLE. pause is stop, but the countdown and callback survive, so resume carries on from the
 * seconds that were left.
 */
package com.valbelio.itvplayer.common.timer

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import unnamed.IgnoreErrorConsumer

class OngoingPausableTimerImpl(intervalInMs: Long, observeOnScheduler: Scheduler) :
    PausableTimer {

    private val scheduler: Scheduler = observeOnScheduler
    /**
     * Integer division drops the sub-second part: 30500 ms counts 30 seconds, and anything under
     * 1000 ms gives 0, so the callback then fires on every tick.
     */
    private val intervalSeconds: Long = intervalInMs / 1000L
    private var remainingSeconds: Long = intervalSeconds
    private val ticks: Flowable<Long> = Flowable.interval(1, TimeUnit.SECONDS)
    private var state: Timer.State = Timer.State.IDLE
    private var subscription: Disposable? = null
    private var callback: (() -> Unit)? = null

    override fun pause() {
        stop()
    }

    override fun resume() {
        // Without a prior start there is no callback and nothing happens; while running, start
        // returns early because state is not IDLE.
        callback?.let { start(it) }
    }

    override fun start(callback: () -> Unit) {
        if (state != Timer.State.IDLE) return
        this.callback = callback
        state = Timer.State.RUNNING
        subscription = ticks
            .onBackpressureDrop()
            .observeOn(scheduler)
            .subscribe(
                // Counts down once per second and fires the callback when the interval has elapsed
                Consumer {
                    remainingSeconds--
                    if (remainingSeconds <= 0) {
                        remainingSeconds = intervalSeconds
                        callback()
                    }
                },
                IgnoreErrorConsumer()
            )
    }

    override fun stop() {
        subscription?.apply {
            if (!isDisposed) dispose()
            subscription = null
        }
        state = Timer.State.IDLE
    }
}
