/*
 * Immutable value holding a break's time code in seconds and whether it has been watched, with
 * equality and hashing over both fields so instances work as set or map keys.
 */
package com.valbelio.itvplayer.cast.data;

/**
 * Simple class to hold break info
 */
public final class BreakInfo {
    public final long timeCodeInSecs;
    public final boolean isWatched;

    public BreakInfo(long positionInSecs, boolean isWatched) {
        this.timeCodeInSecs = positionInSecs;
        this.isWatched = isWatched;
    }

    @Override
    public String toString() {
        return "BreakInfo{" +
                "timeCodeInSecs=" + timeCodeInSecs +
                ", isWatched=" + isWatched +
                '}';
    }

    @Override
    public int hashCode() {
        // Folds the long's upper 32 bits into the lower ones; for example, 90 seconds and watched
        // gives 90 * 31 + 1 = 2791.
        int result = (int) (timeCodeInSecs ^ (timeCodeInSecs >>> 32));
        result = 31 * result + (isWatched ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakInfo breakInfo = (BreakInfo) o;

        return timeCodeInSecs == breakInfo.timeCodeInSecs && isWatched == breakInfo.isWatched;
    }
}
