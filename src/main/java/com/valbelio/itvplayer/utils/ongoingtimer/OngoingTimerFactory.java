package com.valbelio.itvplayer.utils.ongoingtimer;

/**
 * Factory for instantiating OngoingTimers.
 *
 */
public interface OngoingTimerFactory {

    /**
     * Creates a new timer for the provided interval.
     *
     * @param intervalMs the interval in milliseconds.
     * @return {@link OngoingTimer} instance.
     */
    OngoingTimer createWithMs(long intervalMs);

    /**
     * Creates a new timer for the provided interval.
     *
     * @param intervalMins the interval in minutes.
     * @return {@link OngoingTimer} instance.
     */
    OngoingTimer createWithMins(int intervalMins);
}
