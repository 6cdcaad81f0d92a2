/*
 * Describes the ad breaks of the current play request: the break timecodes with their played
 * flags, whether an unplayed preroll or a postroll exists, which kind of content is playing, and
 * the current break and ad when there is one. All fields are final and set once in the
 * constructor. The breaks list is stored as passed, while getBreaks returns a new ArrayList each
 * call. equals and hashCode cover all six fields.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

import java.util.ArrayList;
import java.util.List;

public class BreaksInformation {

    private final List<Break> breaks;
    @NonNull private final Content content;
    @Nullable private final CurrentAd currentAd;
    @Nullable private final PlayWithAdsRequest.Break currentBreak;
    private final boolean hasUnplayedPreroll;
    private final boolean hasPostroll;

    /**
     * No null checks are made. content must still be non-null because hashCode calls
     * content.hashCode(), and breaks must be non-null for equals and hashCode.
     */
    public BreaksInformation(
            @NonNull List<Break> breaks,
            boolean hasUnplayedPreroll,
            boolean hasPostroll,
            @NonNull Content content,
            @Nullable PlayWithAdsRequest.Break currentBreak,
            @Nullable CurrentAd currentAd) {
        this.breaks = breaks;
        this.hasUnplayedPreroll = hasUnplayedPreroll;
        this.hasPostroll = hasPostroll;
        this.content = content;
        this.currentAd = currentAd;
        this.currentBreak = currentBreak;
    }

    @NonNull
    public List<Break> getBreaks() {
        // Defensive copy
        return new ArrayList<>(breaks);
    }

    /**
     * Depends only on whether a current break was supplied; currentAd is not consulted.
     */
    public boolean isInBreak() {
        return currentBreak != null;
    }

    @NonNull
    public Content getContent() {
        return content;
    }

    @Nullable
    public CurrentAd getCurrentAd() {
        return currentAd;
    }

    @Nullable
    public PlayWithAdsRequest.Break getCurrentBreak() {
        return currentBreak;
    }

    public boolean hasPostroll() {
        return hasPostroll;
    }

    public boolean hasUnplayedPreroll() {
        return hasUnplayedPreroll;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreaksInformation that = (BreaksInformation) o;

        // content is an enum, so the identity comparison gives the same result as equals.
        return
                hasUnplayedPreroll == that.hasUnplayedPreroll &&
                hasPostroll == that.hasPostroll &&
                breaks.equals(that.breaks) &&
                (currentBreak != null ? currentBreak.equals(that.currentBreak) : that.currentBreak == null) &&
                (currentAd != null ? currentAd.equals(that.currentAd) : that.currentAd == null) &&
                content == that.content;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same fields equals compares, so equal instances
        // get equal hashes.
        int result = breaks.hashCode();
        result = 31 * result + (currentBreak != null ? currentBreak.hashCode() : 0);
        result = 31 * result + (currentAd != null ? currentAd.hashCode() : 0);
        result = 31 * result + content.hashCode();
        result = 31 * result + (hasUnplayedPreroll ? 1 : 0);
        result = 31 * result + (hasPostroll ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "BreaksInformation{" + "breaks=" +
               breaks +
               ", currentBreak=" +
               currentBreak +
               ", currentAd=" +
               currentAd +
               ", content=" +
               content +
               ", hasUnplayedPreroll=" +
               hasUnplayedPreroll +
               ", hasPostroll=" +
               hasPostroll +
               "}";
    }

    /**
     * Which kind of content is playing: an ad break, the main content, or neither.
     */
    public enum Content {
        AD_BREAK,
        MAIN,
        NONE
    }

    /**
     * A break position on the content timeline plus whether it has been played. Two breaks are
     * equal only when both the timecode and the flag match.
     */
    public static final class Break {

        private final long timecode;
        private final boolean isPlayed;

        public Break(long timecode, boolean isPlayed) {
            this.timecode = timecode;
            this.isPlayed = isPlayed;
        }

        public long getTimecode() {
            return timecode;
        }

        public boolean isPlayed() {
            return isPlayed;
        }

        /**
         * A timecode of exactly 0 marks a preroll.
         */
        public boolean isPreroll() {
            return timecode == 0L;
        }

        /**
         * A postroll is a break whose timecode equals the given duration exactly. For example, a
         * break at 1800000 is a postroll for a duration of 1800000 but not for 1800001.
         */
        public boolean isPostroll(long durationInMs) {
            return timecode == durationInMs;
        }

        @Override
        public String toString() {
            return "Break{" +
                    "timecode=" + timecode +
                    ", isPlayed=" + isPlayed +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Break)) return false;

            Break aBreak = (Break) o;

            return timecode == aBreak.timecode && isPlayed == aBreak.isPlayed;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit timecode into an int by XORing its high and low 32 bits, the same
            // scheme Long.hashCode uses.
            int result = (int) (timecode ^ (timecode >>> 32));
            result = 31 * result + (isPlayed ? 1 : 0);
            return result;
        }
    }
}
