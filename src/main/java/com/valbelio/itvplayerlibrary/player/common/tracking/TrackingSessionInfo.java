/*
 * Implements SessionInfo by reading the user id from the PlaybackRequest given at construction.
 * The PlayerInfo passed alongside it is kept in a field.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.SessionInfo;

public class TrackingSessionInfo implements SessionInfo {

    private PlaybackRequest playbackRequest;
    private PlayerInfo playerInfo;

    public TrackingSessionInfo(PlayerInfo playerInfo, PlaybackRequest playbackRequest) {
        this.playbackRequest = playbackRequest;
        this.playerInfo = playerInfo;
    }

    @Override
    public String getUserId() {
        return playbackRequest.getUserId();
    }
}
