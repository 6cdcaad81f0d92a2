package com.valbelio.itvplayerlibrary.controller;

/**
 * This interface controls whether an ad break is preloaded or not. It also handles whether
 * that preloaded ad break is stale and should not be used.
 */
public interface BreakStateController {

    /**
     * Seconds; BreakStateControllerImpl multiplies by 1000 to compare against millisecond clock
     * readings.
     */
    public static final int MAX_BREAK_AGE = 30; // seconds

    /**
     * Supplies the current time in milliseconds, the unit the staleness check assumes.
     */
    public interface BreakTime {
        long getTimeNow();
    }
    /**
     * @return true if there is a currently preloaded ad break and false otherwise.
     */
    public boolean isBreakPreloaded();

    /**
     *  This method must be called by the classes responsible for preloading ad breaks,
     *  once an ad break has been successfully preloaded.
     */
    public void setBreakPreloaded();

    /**
     * This methods notifies state controller that preloaded break has been used for
     * play back.
     */
    public void setBreakConsumed();
}
