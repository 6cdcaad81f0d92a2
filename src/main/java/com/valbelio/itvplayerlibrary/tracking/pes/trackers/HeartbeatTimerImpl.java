/*
 * Fires a heartbeat callback once a minute while the player is READY and set to play when ready.
 * start stores the callback and resumes the OngoingTimer only if that condition holds,
 * onInternalChange resumes or pauses the same timer on each state change, and release stops the
 * timer and drops the callback.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

    public class HeartbeatTimerImpl implements HeartbeatTimer {

        /**
         * 60000 ms is one minute between heartbeats.
         */
        static final int HEARTBEAT_TIMER_INTERVAL_MS = 60000;

        private final OngoingTimer heartbeatTimer;

        @Nullable
        private HeartbeatTimer.Callback callback;

        public HeartbeatTimerImpl(OngoingTimerFactory ongoingTimerFactory) {
            heartbeatTimer = ongoingTimerFactory.createWithMs(HEARTBEAT_TIMER_INTERVAL_MS);
        }

        @Override
        public void start(PlayerWithAds.PlaybackReporter reporter, HeartbeatTimer.Callback callback) {
            this.callback = callback;
            // The callback is kept even when the timer is not resumed here, so a later
            // onInternalChange that reaches READY with play-when-ready starts ticks that reach it.
            if (shouldRunHeartBeat(reporter)) {
                runHeartbeat();
            }
        }

        private boolean shouldRunHeartBeat(PlayerWithAds.PlaybackReporter reporter) {
            return reporter.getInternalPlayerState() == Player.PlayerState.READY
                    && reporter.isPlayWhenReady();
        }

        private void runHeartbeat() {
            heartbeatTimer.resume(() -> onTimeToCheckIfEventShouldBeSent());
        }

        @Override
        public void onInternalChange(PlayerWithAds.PlaybackReporter state) {
            if (shouldRunHeartBeat(state)) {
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
            // Do not send a Heartbeat event if no callback is set
            if (callback != null) {
                callback.sendHeartbeatEvent();
            }
        }

        @Override
        public void release() {
            heartbeatTimer.stop();
            // With the callback cleared, any further tick does nothing because of the null check.
            callback = null;
        }
    }
