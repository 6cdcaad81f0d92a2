package com.valbelio.itvplayer.infrastructure.streams

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * RxJava's own timed streams, which tick on the computation scheduler.
 */
class TimedObservableFactoryImpl @Inject constructor() : TimedObservableFactory {

    override fun timer(delay: Long, unit: TimeUnit): Observable<Long> = Observable.timer(delay, unit)

    override fun interval(period: Long, unit: TimeUnit): Observable<Long> = Observable.interval(period, unit)
}
