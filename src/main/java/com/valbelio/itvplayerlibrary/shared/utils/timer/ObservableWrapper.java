package com.valbelio.itvplayerlibrary.shared.utils.timer;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Gives the timer interval streams through an instance, so they can be replaced without touching
 * the static Observable API.
 */
class ObservableWrapper {

    /**
     * Provides an interval Observable to emit a sequence of integers spaced by a given time interval.
     * Emits the first value after the specified interval.
     *
     * @param interval The sampling rate
     * @param unit     Time units to use for the interval size
     * @return An observable that emits a sequential number every interval
     */
    Observable<Long> interval(int interval, TimeUnit unit) {
        // Ticks count up from 0 and never complete. By default they are produced on RxJava's
        // computation scheduler.
        return Observable.interval(interval, unit);
    }

    /**
     * Provides an interval Observable to emit a sequence of integers spaced after initial delay and by a given time interval.
     *
     * @param initialDelay The interval to delay the first ticks
     * @param interval     The sampling rate
     * @param unit         Time units to use for the interval size
     * @return An observable that emits a sequential number every interval
     */
    Observable<Long> interval(int initialDelay, int interval, TimeUnit unit) {
        // The first tick comes after initialDelay and later ticks every interval. Both values use
        // the same unit.
        return Observable.interval(initialDelay, interval, unit);
    }

}
