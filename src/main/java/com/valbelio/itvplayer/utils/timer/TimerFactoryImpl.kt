/*
 * Builds the three timer kinds, passing the shared observe scheduler and observable factory to
 * each. The pausable variant receives no factory.
 */
package com.valbelio.itvplayer.utils.timer

import com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactory
import io.reactivex.Scheduler

class TimerFactoryImpl(
    private val observeOnScheduler: Scheduler,
    private val timedObservableFactory: TimedObservableFactory
) : TimerFactory {

    /**
     * Timer which only executes once.
     */
    override fun timeout(milliseconds: Long): Timer =
        TimerImpl(milliseconds, observeOnScheduler, timedObservableFactory)

    override fun interval(milliseconds: Long): Timer =
        OngoingTimerImpl(milliseconds, observeOnScheduler, timedObservableFactory)

    /**
     * The pausable timer ticks from Flowable.interval in whole seconds, so its period is rounded
     * down to a second.
     */
    override fun pausableInterval(milliseconds: Long): PausableTimer =
        OngoingPausableTimerImpl(milliseconds, observeOnScheduler)
}
