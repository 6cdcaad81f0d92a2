/*
 * Turns a repeating one-minute timer into heartbeat callbacks. The timer should run only while the
 * player is READY and set to play when ready. start stores the callback and checks that state,
 * onInternalChange resumes or pauses the timer on each state change, and release stops the timer
 * and drops the callback.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

public class HeartbeatTimerImpl implements HeartbeatTimer {

    /**
     * 1 × 60 × 1000 = 60000 ms, so one tick a minute while running.
     */
    static final int HEARTBEAT_TIMER_INTERVAL_MS = 1 * 60 * 1000;

    /**
     * The timer is created once, in the constructor, and is then only resumed, paused or stopped;
     * it is never replaced.
     */
    private final OngoingTimer heartbeatTimer;
    @Nullable
    private HeartbeatTimer.Callback callback;

    public HeartbeatTimerImpl(OngoingTimerFactory timerFactory) {
        heartbeatTimer = timerFactory.createWithMs(HEARTBEAT_TIMER_INTERVAL_MS);
    }

    @Override
    public void start(PlaybackReporter playbackReporter, Callback callback) {
        // The callback is stored even when the timer is not started, so a later onInternalChange
        // into a playing state can run it.
        this.callback = callback;
        if (shouldRunHeartBeat(playbackReporter)) {
            runHeartbeat();
        }
    }

    private boolean shouldRunHeartBeat(PlaybackReporter playbackReporter) {
        // Both must hold: READY but paused (playWhenReady false) does not count, nor does
        // play-when-ready while still loading.
        return playbackReporter.getInternalPlayerState() == Player.PlayerState.READY &&
                playbackReporter.isPlayWhenReady();
    }

    private void runHeartbeat() {
        heartbeatTimer.resume(this::onTimeToCheckIfEventShouldBeSent);
    }

    @Override
    public void onInternalChange(PlaybackReporter playbackState) {
        if (shouldRunHeartBeat(playbackState)) {
            runHeartbeat();
        } else {
            pauseHeartbeat();
        }
    }

    private void pauseHeartbeat() {
        heartbeatTimer.pause();
    }

    @VisibleForTesting
    final void onTimeToCheckIfEventShouldBeSent() {
        if (callback != null) {
            callback.sendHeartbeatEvent();
        }
    }

    @Override
    public void release() {
        // The timer is stopped before the callback is cleared.
        heartbeatTimer.stop();
        callback = null;
    }
}
