/*
 * Repeating timer that fires a callback every intervalInMs, built from a one-second Flowable tick
 * that counts down remaining seconds. start subscribes and stores the callback, and each tick on
 * observeOnScheduler decrements the count, firing and reloading it at zero. pause and stop both
 * dispose the tick but keep the count and callback, so resume continues from where the count
 * stopped.
 */
package com.valbelio.itvplayer.utils.timer

import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.utils.timer.Timer.State.IDLE
import com.valbelio.itvplayer.utils.timer.Timer.State.RUNNING
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class OngoingPausableTimerImpl(
    intervalInMs: Long,
    private val observeOnScheduler: Scheduler
) : PausableTimer {

    /**
     * Integer division truncates: 2500 ms gives 2 seconds, and anything under 1000 ms gives 0.
     */
    private val intervalInSeconds: Long = intervalInMs / 1000
    private var remainingIntervalInSeconds: Long = intervalInSeconds
    private var subscription: Disposable? = null
    private var state: Timer.State = Timer.State.IDLE
    private var callback: (() -> Unit)? = null

    private val intervalFlowable = Flowable.interval(1L, TimeUnit.SECONDS)

    private fun callbackIfNecessary() {
        // With intervalInSeconds 5, ticks take the count 5→4→3→2→1→0, firing on the fifth. With 0,
        // the count drops to -1 on every tick, so the callback fires every second.
        remainingIntervalInSeconds--
        if (remainingIntervalInSeconds <= 0) {
            callback?.invoke()
            remainingIntervalInSeconds = intervalInSeconds
        }
    }

    private fun clearSubscription() = subscription?.let {
        if (!it.isDisposed) {
            it.dispose()
        }
        subscription = null
    }

    override fun pause() {
        stop()
    }

    override fun resume() {
        // Before any start the callback is null and this does nothing. Otherwise start restarts
        // the tick, and the one-second progress made before pausing is lost.
        callback?.let { start(it) }
    }

    override fun start(callback: () -> Unit) {
        DebugLog.e("OngoingPausableTimerImpl", "at 23, in start : ")
        // A second start while running is ignored, including its callback.
        if (state != IDLE) return
        this.callback = callback
        state = RUNNING
        subscribeToIntervalObservable()
    }

    override fun stop() {
        clearSubscription()
        state = IDLE
    }

    private fun subscribeToIntervalObservable() {
        subscription = intervalFlowable
            .onBackpressureDrop() // Drop if consumer is busy
            .observeOn(observeOnScheduler)
            .subscribe(
                { callbackIfNecessary() },
                { error -> DebugLog.e("subscribeToIntervalObservable", error.localizedMessage) }
            )
    }
}
