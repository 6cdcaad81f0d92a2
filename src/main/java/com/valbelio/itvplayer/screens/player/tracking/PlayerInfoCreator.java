/*
 * Adapts a Player.PlaybackReporter to the library's PlayerInfo. Each getter reads the reporter at
 * call time, so one wrapper keeps reporting live position, duration and play state.
 */
package com.valbelio.itvplayer.screens.player.tracking;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;

public class PlayerInfoCreator {


    /**
     * Returns a new wrapper on each call and caches nothing.
     */
    public PlayerInfo create(Player.PlaybackReporter stateReporter) {
        return new PlayerWrapperPlayerInfo(stateReporter);
    }

    static class PlayerWrapperPlayerInfo implements PlayerInfo {

        final Player.PlaybackReporter playbackReporter;

        PlayerWrapperPlayerInfo(Player.PlaybackReporter stateReporter) {
            this.playbackReporter = stateReporter;
        }

        @Override
        public int getCurrentPositionInMs() {
            // The long position is narrowed to int.
            return (int)playbackReporter.getPositionInMs();
        }

        @Override
        public int getTimeRemainingInMilliseconds() {
            // Both values are narrowed to int before subtracting. For example, a duration of 60000
            // ms at position 15000 ms gives 45000 ms remaining.
            int durationInMs = (int) playbackReporter.getDurationInMs();
            int currentPositionInMs = (int) playbackReporter.getPositionInMs();
            return durationInMs - currentPositionInMs;
        }

        @Override
        public int getDurationInMs() {
            return (int) playbackReporter.getDurationInMs();
        }

        @Override
        public boolean isPlaying() {
            // The reporter's play-when-ready flag is reported as the playing state.
            return playbackReporter.isPlayWhenReady();
        }

        @Override
        public boolean canPause() {
            return playbackReporter.canPause();
        }
    }
}
