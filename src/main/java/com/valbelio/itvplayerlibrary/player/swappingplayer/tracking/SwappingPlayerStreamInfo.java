/*
 * Reports bitrate, main content duration and main content position by reading the wrapped player
 * on each call, so no value is stored here.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.tracking;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;

/**
 * Provides details about the stream and position
 *
 */

public class SwappingPlayerStreamInfo implements StreamInfo {

    // Members
    private PlayerInternal player;

    public SwappingPlayerStreamInfo(PlayerInternal player) {
        this.player = player;
    }

    @Override
    public int getBitrate() {
        return player.getBitrate();
    }

    @Override
    public int getMainContentDuration() {
        // The player's duration is cast down to int to fit the interface's return type.
        return (int) player.getMainDuration();
    }

    @Override
    public long getMainContentPosition() {
        return player.getMainPlayerPosition();
    }
}
