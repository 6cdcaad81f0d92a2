/*
 * Creates repeating timers that all deliver their callbacks on the scheduler given here, each with
 * its own interval source and clock.
 */
package com.valbelio.itvplayerlibrary.shared.utils.timer;

import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;

import rx.Scheduler;

public class OngoingTimerFactory {

    private final Scheduler scheduler;

    public OngoingTimerFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public OngoingTimer createWithMs(int intervalInMs) {
        return new OngoingTimerImpl(intervalInMs, scheduler, new ObservableWrapper(), new SystemWrapper());
    }

}
