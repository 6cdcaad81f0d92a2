/*
 * Contract for a single player instance: opening a stream by URI, controlling playback, suspending
 * and resuming, destroying, and querying position, duration, bitrate and state flags. The
 * connection type is set as a ConnectionStats.ConnectionType but also passed to openUri as an int.
 */
package com.valbelio.itvplayerlibrary.interfaces;

import com.valbelio.itvplayerlibrary.model.PlayerPreparingState;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

public interface PlayerInstanceInterface {

    void setCanBeBackgrounded(boolean canBeBackgrounded);
    void setConnectionType(ConnectionStats.ConnectionType type);

    void openUri(String uri, int connectionType, boolean isLive);
    boolean isPaused();
    void pause();
    void play(long time);
    void suspend();
    void resume();
    void destroy();
    long getDuration();
    void seekTo(long time);
    long getPosition();
    int getCurrentBitrate();
    PlayerPreparingState getPreparingState();
    boolean isDestroying();
    boolean isComplete();
    boolean canSeekBackwards();
    boolean canSeekForwards();
    boolean isPlaying();
    boolean isSuspended();
    boolean canSetupStream();
    boolean canPausePlay();
}
