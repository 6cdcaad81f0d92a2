package com.valbelio.itvplayer.ui.main.casting.castcontrols;

import androidx.annotation.FloatRange;

/**
 * Ad break marker shown on the cast seek bar.
 */
public final class Marker {

    /**
     * True, if user has already watched it, False otherwise
     */
    public final boolean isWatched;
    /**
     * Value between 0 and 1 representing this marker position. 0 means it is at the beginning of the track, 1 means it is at the end of
     * the track.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public final float position;

    /**
     * Class representing marker on the playhead
     *
     * @param isWatched whether the ad break has already been watched
     * @param position  position of the marker [0, 1]
     * @throws IllegalArgumentException position has to be between 0 and 1.
     */
    public Marker(boolean isWatched, @FloatRange(from = 0.0, to = 1.0) float position) {
        this.isWatched = isWatched;
        this.position = position;

        // Checked after assignment, so an out-of-range position throws from the constructor;
        // @FloatRange itself is only a lint hint.
        assertParams();
    }

    public final void assertParams() {
        // Both bounds are inclusive, so 0 and 1 pass. NaN also passes, because both comparisons
        // are false for it.
        if (this.position < 0 || this.position > 1) {
            throw new IllegalArgumentException("position has to be between 0 and 1. "
                    + "Found: "
                    + this.position);
        }
    }

    @Override
    public String toString() {
        return "Marker{"
                + "isWatched="
                + isWatched
                + ", position="
                + position
                + '}';
    }

}
