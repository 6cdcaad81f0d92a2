/*
 * An immutable marker for MarkedSeekBar that holds a watched flag and a position given as a
 * fraction of the track. The constructor throws IllegalArgumentException for positions below 0 or
 * above 1, so such values never produce a marker.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.seekbar;

import android.support.annotation.FloatRange;

/**
 * Marker on {@link MarkedSeekBar}
 */
public final class Marker {

    public final boolean isWatched;
    @FloatRange (
            from = 0.0,
            to = 1.0
    )
    public final float position;

    public Marker(
            final boolean isWatched,
            @FloatRange (
                    from = 0.0,
                    to = 1.0
            ) final float position
    ) {
        this.isWatched = isWatched;
        this.position = position;
        assertParams();
    }

    private void assertParams() {
        if (position < 0f || position > 1f) {
            throw new IllegalArgumentException("position has to be between 0 and 1. Found: " + position);
        }
    }

    @Override
    public String toString() {
        // Appears in MarkedSeekBar's message when it rejects a marker.
        return "Marker{" +
                "isWatched=" + isWatched +
                ", position=" + position +
                '}';
    }
}
