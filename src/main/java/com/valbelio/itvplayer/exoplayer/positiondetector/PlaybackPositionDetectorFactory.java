/*
 * Builds PlaybackPositionDetector instances, each driven by an interval timer obtained from the
 * injected TimerFactory.
 */
package com.valbelio.itvplayer.exoplayer.positiondetector;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper;
import com.valbelio.itvplayer.features.player.Player;
import com.valbelio.itvplayer.utils.timer.Timer;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

public class PlaybackPositionDetectorFactory {

    @NonNull
    public final TimerFactory timerFactory;

    public PlaybackPositionDetectorFactory(@NonNull TimerFactory timerFactory) {
        this.timerFactory = timerFactory;
    }

    /**
     * A timer is requested on every call and handed to this one detector; for example, a delay of
     * 500 yields timerFactory.interval(500). playerInfo carries no NonNull annotation and is
     * passed through without a check.
     */
    public PlaybackPositionDetector create(@NonNull ExoPlayerWrapper exoPlayerWrapper,
                                           Player.Info playerInfo,
                                           long delayBetweenTicksMillis) {

        Timer timer = timerFactory.interval(delayBetweenTicksMillis);
        return new PlaybackPositionDetectorImpl(exoPlayerWrapper, playerInfo, timer);
    }
}
