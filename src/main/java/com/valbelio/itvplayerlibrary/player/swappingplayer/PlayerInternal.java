/*
 * Contract shared by the facade classes in this package: one swapping player holding a
 * main-content player and a break player. The two are suspended and resumed separately, and calls
 * that must pick one take a PlayerType. Positions and durations come back as long, and the facades
 * narrow them to int.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;

public interface PlayerInternal {
    int getBitrate();
    void setUri(PlayerType aPlayerType, String aUri, boolean immediately);
    long getMainPlayerPosition();
    long getMainDuration();
    long getBreakDuration();
    boolean canSetupMainStream();
    void play();
    void pause();
    void resumeMainPlayer();
    void suspendMainPlayer();
    void resumeBreakPlayer();
    void suspendBreakPlayer();
    boolean isMainPlayerSuspended();
    boolean isBreakPlayerSuspended();
    void registerEvent(PlayerType aPlayerType, PlayerEvent aEvent);
    void seekTo(long aPositionMs);
    void destroy();
    boolean isComplete();
    void setBaseLayout(RelativeLayout aLayout);
    void setStartPosition(int aStartPositionSeconds);
    void setIsAudioDescribed(boolean isAudioDescribed);
    boolean canPlayBreak();
    boolean canPreloadBreak();
    boolean canPause();
    boolean isPlaying();
}
