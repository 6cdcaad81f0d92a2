/*
 * Tracks one preloaded ad break: setBreakPreloaded sets a flag and stamps the injected clock's
 * time, setBreakConsumed clears the flag, and isBreakPreloaded is true only while the flag is set
 * and the break is not stale.
 */
package com.valbelio.itvplayerlibrary.controller;

public class BreakStateControllerImpl implements BreakStateController {

    private boolean isBreakPreloaded;
    private long timeBreakPreloaded;
    private BreakTime time;

    public BreakStateControllerImpl(BreakTime time) {
        this.time = time;

    }

    @Override
    public boolean isBreakPreloaded() {
        return !isStale() && isBreakPreloaded;
    }

    @Override
    public void setBreakPreloaded() {
        isBreakPreloaded = true;
        timeBreakPreloaded = time.getTimeNow();
    }

    @Override
    public void setBreakConsumed() {
        isBreakPreloaded = false;
    }

    private boolean isStale(){
        // MAX_BREAK_AGE is seconds, so the limit is 30000 ms; a break preloaded at 100000 is fresh
        // at 130000 but stale at 130001.
        long staleThreshold = (time.getTimeNow() - BreakStateController.MAX_BREAK_AGE*1000);
        return timeBreakPreloaded < staleThreshold;
    }
}
