/*
 * Extends a play request with a content duration and a list of ad breaks, each holding a time
 * code, its break actions and whether it has been played. The break lists are copied on
 * construction and on every get, so callers cannot change a request's or a break's stored list.
 * Equality adds the duration and the break list to the base request's fields.
 */
package com.valbelio.itvplayer.usecases.player;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.prs.BreakAction;

import java.util.ArrayList;
import java.util.List;

public class PlayWithAdsRequest extends PlayRequest {

    @NonNull
    private final List<Break> adBreaks = new ArrayList<>();

    public final long duration;

    /**
     * The start position is taken as an int and widened to long for the base request.
     */
    public PlayWithAdsRequest(@NonNull String url,
                              long duration,
                              @NonNull MediaType mediaType,
                              PlayWhenReady playWhenReady,
                              int startPositionInMs,
                              @NonNull List<Break> adBreaks,
                              boolean isLive) {
        super(url, mediaType, playWhenReady, startPositionInMs, isLive);
        this.duration = duration;
        this.adBreaks.addAll(adBreaks);
    }

    @NonNull
    public List<Break> getAdBreaks() {
        return new ArrayList<>(adBreaks);
    }

    /**
     * Lists only the breaks and duration, not the base fields.
     */
    @Override
    public String toString() {
        return "PlayWithAdsRequest{" +
                "adBreaks=" + adBreaks +
                ", duration=" + duration +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;

        if (this == o) {
            isEqual = true;
        } else if (o instanceof PlayWithAdsRequest && super.equals(o)) {
            PlayWithAdsRequest that = (PlayWithAdsRequest) o;

            if (duration == that.duration) {
                // Break does not override equals, so the lists match only when they hold the same
                // Break instances in the same order.
                if (adBreaks.equals(that.adBreaks)) {
                    isEqual = true;
                }
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + adBreaks.hashCode();
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    public static final class Break {

        @NonNull
        private final List<BreakAction> breakActions = new ArrayList<>();
        private final long timeCodeInMillis;
        private final boolean isPlayed;

        public Break(long timeCodeInMillis,
                     @NonNull List<BreakAction> breakActions,
                     boolean isPlayed) {
            this.timeCodeInMillis = timeCodeInMillis;
            this.isPlayed = isPlayed;
            this.breakActions.addAll(breakActions);
        }

        @Override
        public String toString() {
            return "Break{" +
                    "timeCodeInMillis=" + timeCodeInMillis +
                    ", breakActions=" + breakActions +
                    ", isPlayed=" + isPlayed +
                    '}';
        }

        public long getTimeCodeInMs() {
            return timeCodeInMillis;
        }

        @NonNull
        public List<BreakAction> getBreakActions() {
            return new ArrayList<>(breakActions);
        }

        public boolean isPlayed() {
            return isPlayed;
        }
    }

}
