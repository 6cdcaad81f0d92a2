/*
 * Builds position detectors by pairing a player with a timer requested from the timer factory at
 * the given interval, so each detector polls through its own timer.
 */
package com.valbelio.itvplayerlibrary.exoplayer.positiondetector;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

/**
 * A factory for {@link PlaybackPositionDetector}
 */
public class PlaybackPositionDetectorFactory {

    @NonNull
    private final OngoingTimerFactory ongoingTimerFactory;

    public PlaybackPositionDetectorFactory(@NonNull OngoingTimerFactory ongoingTimerFactory) {
        this.ongoingTimerFactory = ongoingTimerFactory;
    }

    /**
     * The interval sets how often the detector reads the playback position; for example, 500 gives
     * about two checks a second.
     */
    public PlaybackPositionDetector create(@NonNull Player player, int millisecondsTimeInterval) {
        // A timer is requested on every call rather than shared, so one detector's release stops
        // only the timer it was given.
        OngoingTimer timer = ongoingTimerFactory.createWithMs(millisecondsTimeInterval);
        return new PlaybackPositionDetectorImpl(player, timer);
    }
}
