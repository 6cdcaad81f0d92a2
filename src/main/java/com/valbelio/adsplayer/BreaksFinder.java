/*
 * Finds the ad break that governs a main-content position: the one with the greatest timecode at
 * or before that position. Such a position is in a locked segment when that break is unplayed and
 * is not the post-roll for the given duration.
 */
package com.valbelio.adsplayer;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;

import java.util.List;

class BreaksFinder {

    private static final int NONE = -1;

    boolean isPositionInLockedSegment(long positionInMs, long durationInMs, BreaksInformation status) {
        BreaksInformation.Break segmentBreak = findSegmentBreak(positionInMs, status);
        return segmentBreak != null && !segmentBreak.isPlayed() && !segmentBreak.isPostroll(durationInMs);
    }

    int getIndexOfLockedSegment(long positionInMs, BreaksInformation breaksInformation) {
        BreaksInformation.Break segmentBreak = findSegmentBreak(positionInMs, breaksInformation);
        // Throws when no break is at or before the position or when that break was played, so
        // callers check isPositionInLockedSegment first.
        if (segmentBreak == null || segmentBreak.isPlayed()) {
            throw new IllegalArgumentException("locked segment index not found in " + breaksInformation);
        }
        List<BreaksInformation.Break> breaks = breaksInformation.getBreaks();
        // indexOf uses equals, so when two breaks are equal the index of the first is returned.
        return breaks.indexOf(segmentBreak);
    }

    @Nullable
    private BreaksInformation.Break findSegmentBreak(long positionInMs, BreaksInformation breaksInformation) {
        // Example: with breaks at 0, 30000 and 60000 and position 45000, 0 and then 30000 are kept
        // and 60000 is skipped, giving 30000. A position before every break gives null. Order does
        // not matter, and the strict > keeps the first of equal timecodes.
        long positionInMsOfSegmentBreak = NONE;
        List<BreaksInformation.Break> breaks = breaksInformation.getBreaks();
        BreaksInformation.Break segmentBreak = null;
        for (int i = 0; i < breaks.size(); i++) {
            BreaksInformation.Break aBreak = breaks.get(i);
            long breakPosInMs = aBreak.getTimecode();
            boolean breakIsCloserToTheRightOfVisitedBreaks = breakPosInMs > positionInMsOfSegmentBreak;
            if (breakIsCloserToTheRightOfVisitedBreaks && breakPosInMs <= positionInMs) {
                positionInMsOfSegmentBreak = breakPosInMs;
                segmentBreak = aBreak;
            }
        }
        return segmentBreak;
    }

}
