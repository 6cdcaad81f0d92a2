package com.valbelio.itvplayer.features.livepreview

import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Acts as an observer giving access to an observable that will fire when a certain cumulative
 * buffering time threshold has been exceeded.
 *
 * Subscriptions will start and stop in the observable as buffering occurs and stops. Once the
 * cumulativeBufferTime reaches a certain threshold, then an event will fire and emit an item
 * through the subscription of the Observable returned in createTimeoutReachedObservable().
 *
 * To avoid any memory leaks, make sure to call the destroy method to dispose the subscription to
 * the event observable.
 */
class BufferingTimeoutHandler(private val eventObservable: Observable<LivePreviewPlayerEvent>,
                              private val schedulersApplier: SchedulersApplier) {

    /**
     * Accumulates across buffering episodes. Only PLAYER_IDLE resets it, while PLAYER_PLAYING
     * keeps it.
     */
    private var cumulativeBufferTime: Long = 0
    private var eventDisposable: Disposable? = null

    /**
     * Emits once when the cumulative buffering time exceeds the limit.
     */
    private fun createBufferTimeoutObservable(): Observable<Long> {
        // Adds 250 ms per tick and emits once the total is greater than 5000. From zero that is
        // the 21st tick (5250 ms), because 20 ticks reach exactly 5000 and do not pass the filter.
        // If the total is already over the limit, it emits on the first tick.
        return Observable.interval(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .compose(schedulersApplier.applyComputationToMainOnObservable())
                .doOnNext { cumulativeBufferTime += POLL_INTERVAL_MS }
                .filter { cumulativeBufferTime > CUMULATIVE_BUFFER_LIMIT_MS }
                .take(1)
    }

    /**
     * Returns an Observable that emits when the cumulative buffering limit is exceeded and
     * completes when the event observable completes.
     */
    fun createTimeoutReachedObservable(): Observable<Any> {
        return Observable
                .create(object : ObservableOnSubscribe<Any> {

                    /*
                     * As the buffering begins, a new TimerObservable will be created to check on the
                     * amount of cumulative buffer time. This TimerObservable needs to be disposed when
                     * the buffering stops, and then recreated when the buffering starts again.
                     */

                    private var bufferTimeoutSubscription: Disposable? = null

                    // Safe to call when no timer was started or it has already finished.
                    private fun disposeBufferTimeoutSubscription() {
                        val subscription = bufferTimeoutSubscription
                        if (subscription != null && !subscription.isDisposed) {
                            subscription.dispose()
                        }
                    }

                    private fun initBufferTimeoutSubscription(emitter: ObservableEmitter<Any>) {
                        disposeBufferTimeoutSubscription()
                        bufferTimeoutSubscription = createBufferTimeoutObservable()
                                .subscribe { emitter.onNext(Irrelevant) }
                    }

                    // Errors from the event observable are ignored, so the returned observable
                    // then neither errors nor completes.
                    override fun subscribe(emitter: ObservableEmitter<Any>) {
                        eventDisposable =
                                eventObservable
                                        .compose(schedulersApplier.applyIoToMainOnObservable())
                                        .doOnDispose { disposeBufferTimeoutSubscription() }
                                        .subscribe(
                                                { onNext ->
                                                    when (onNext.type) {
                                                        // Resets the total without stopping a running timer.
                                                        LivePreviewPlayerEvent.Type.PLAYER_IDLE -> {
                                                            cumulativeBufferTime = 0
                                                        }

                                                        LivePreviewPlayerEvent.Type.PLAYER_BUFFERING -> {
                                                            initBufferTimeoutSubscription(emitter)
                                                        }

                                                        LivePreviewPlayerEvent.Type.PLAYER_PLAYING -> {
                                                            // Stops counting but keeps the accumulated time, so
                                                            // the next buffering resumes from it.
                                                            disposeBufferTimeoutSubscription()
                                                        }

                                                        else -> {
                                                            // Ignore
                                                        }
                                                    }
                                                },
                                                { onError ->
                                                    /* Not interested */
                                                },
                                                {
                                                    // Completes downstream first, then stops any running
                                                    // timer so it cannot emit after completion.
                                                    emitter.onComplete()
                                                    disposeBufferTimeoutSubscription()
                                                })
                    }
                })
    }

    /**
     * This method must be called to close the subscription made to the eventObservable.
     */
    fun destroy() = eventDisposable?.dispose()

    private companion object {
        const val POLL_INTERVAL_MS = 250L
        // Int limit compared against the Long total.
        const val CUMULATIVE_BUFFER_LIMIT_MS = 5000
    }
}
