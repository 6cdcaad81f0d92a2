package com.valbelio.itvplayerlibrary.exoplayer.positiondetector;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import rx.Observable;

/**
 * A detector that makes it possible to get notified once the media playback has reached a certain position.
 */
public interface PlaybackPositionDetector {

    /**
     * Once the playback reaches one of the positions from the set positions, it will fire a callback notifying
     * the caller about which position was reached.
     *
     * It's expected that the method is called only once. In case it is called more times, the implementation is
     * not obliged to work correctly.
     *
     * @param positions Relative positions. Values must be within range of 0..100
     * @throws IllegalArgumentException if any of the position is out of the range of 0..100
     * @return An observable that reports the relative playback position once the position is reached.
     */
    @NonNull
    Observable<Integer> setPositionsToReport(@IntRange(from = 0, to = 100) @NonNull Integer... positions);

    /**
     * Stops listening to Player and clears resources.
     */
    void release();
}
