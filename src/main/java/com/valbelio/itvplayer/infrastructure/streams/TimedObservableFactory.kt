package com.valbelio.itvplayer.infrastructure.streams

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Makes the timed streams the timers subscribe to.
 */
interface TimedObservableFactory {

    /** Emits once after [delay]. */
    fun timer(delay: Long, unit: TimeUnit): Observable<Long>

    /** Emits every [period] until disposed. */
    fun interval(period: Long, unit: TimeUnit): Observable<Long>
}
