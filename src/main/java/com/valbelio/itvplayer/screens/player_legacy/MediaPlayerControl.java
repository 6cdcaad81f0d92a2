package com.valbelio.itvplayer.screens.player_legacy;

import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;

/**
 * Playback controls the activity calls through; it looks the fragment up as this type to close it.
 * Times are whole seconds.
 */
public interface MediaPlayerControl {
    void start();

    void pause(boolean buttonWasTapped);

    boolean canPause();

    // Returns player's duration in seconds.
    int getDurationInSeconds();

    // Returns player's current position in seconds.
    int getCurrentPositionInSeconds();

    // Jump to the position.
    void seekToInSeconds(int pos);

    boolean isPlaying();

    SuccinctBreakInfo[] getAdBreaks();

    int getTimeRemainingInSeconds();

    boolean isInBreak();

    boolean isSimulcast();

    String getProgrammeTitle();

    void close();
}
