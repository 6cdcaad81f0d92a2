package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.utils.TimeUtils;

/**
 * Gives the ad expiry window and the current time, both in milliseconds.
 */
class HistoryControllerHelper {

    private final long timeWindowInMs;


    private final TimeUtils timeUtils;


    HistoryControllerHelper(ApplicationProperties applicationProperties, TimeUtils timeUtils) {
        // Seconds to milliseconds, e.g. a 3600 s max life gives a 3,600,000 ms window.
        this.timeWindowInMs = applicationProperties.getHistoryAdMaxLifeInSeconds() * 1000;
        this.timeUtils = timeUtils;
    }

    /**
     * Helper method to return the amount of time (in milliseconds) before an
     * ad in the history expires.
     *
     * @return the time window in milli-seconds
     */
    long getTimeWindowInMs() {
        return timeWindowInMs;
    }

    /**
     * Helper method to return a timestamp of the current time in milli-seconds.
     *
     * @return a timestamp in milli-seconds
     */
    long getCurrentTimestampInMs() {
        return timeUtils.getCurrentTimeInMs();
    }


}
