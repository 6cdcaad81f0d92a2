/*
 * Read-only playback facts for main content, each taken from PlayerInternal and narrowed from long
 * to int.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;

public class PlayerInfoImpl implements PlayerInfo {

    private PlayerInternal player;

    public PlayerInfoImpl(PlayerInternal aPlayer) {
        player = aPlayer;
    }

    @Override
    public int getCurrentPositionInMs() {
        return (int)player.getMainPlayerPosition();
    }

    @Override
    public int getTimeRemainingInMilliseconds() {
        // Derived from two reads, e.g. a duration of 600000 minus a position of 150000 gives
        // 450000 ms remaining.
        return getDurationInMs() - getCurrentPositionInMs();
    }

    @Override
    public int getDurationInMs() {
        return (int)player.getMainDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean canPause() {
        return player.canPause();
    }

}
