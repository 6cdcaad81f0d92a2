/*
 * Answers the tracking component's metadata queries about the playlist by passing each one to the
 * playlist controller given at construction, while the playback request goes to the superclass. No
 * values are cached here, so every getter reflects the controller's state at the moment it is
 * called. The controller must be set before any getter runs.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.tracking;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingMediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;

import java.util.ArrayList;

/**
 * Provides metadata for the Tracking component
 *
 */
public class SwappingPlayerMediaInfo extends TrackingMediaInfo {

    // Members
    private PlayListController playListController;

    public SwappingPlayerMediaInfo(PlaybackRequest request, PlayListController playListController) {
        super(request);
        this.playListController = playListController;
    }

    @Override
    @Nullable
    public String getMainContentUrl() {
        return playListController.getMainContentUri();
    }

    @Override
    public String getProductionId() {
        return playListController.getProductionId();
    }

    @Override
    public ArrayList<AdvertInfo> getContentBreaks() {
        // A new list is built on every call, so a null from the controller becomes an empty list
        // and callers never receive null. Changing the returned list does not touch the
        // controller's breaks.
        ArrayList<AdvertInfo> advertList = new ArrayList<>();
        if (playListController.getContentBreaks() != null) {
            advertList.addAll(playListController.getContentBreaks());
        }
        return advertList;
    }

    @Override
    public boolean hasPlaylist() {
        return playListController.hasPlaylist();
    }

    /**
     * Get the video type from the playlist controller.
     * @return  Video type reported by the playlist controller.
     */
    @Override
    public String getVideoType() {
        return playListController.getVideoType();
    }

    @Override
    public boolean hasPostRoll() {
        return playListController.hasPostRoll();
    }

    @Override
    public boolean hasUnwatchedPreroll() {
        // True only when the controller reports a non-null unwatched preroll; the preroll itself
        // is not inspected.
        return playListController.getPrerollUnwatched() != null;
    }

    @Override
    public Integer getActiveBreakTimeCodeInMs() {
        return playListController.getActiveBreakTimeCodeInMs();
    }

}
