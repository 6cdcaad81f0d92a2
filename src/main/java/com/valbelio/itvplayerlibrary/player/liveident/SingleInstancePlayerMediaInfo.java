/*
 * Holds tracking media details for live ident playback. Playlist-derived values come from an
 * optional PrsResult that is set after construction. The break and advert queries always give
 * fixed answers: an empty list, false, false and null.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingMediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;

import java.util.ArrayList;
import java.util.List;

@Deprecated
class SingleInstancePlayerMediaInfo extends TrackingMediaInfo {

    @Nullable
    private PrsResult prsResult;

    public SingleInstancePlayerMediaInfo(PlaybackRequest playbackRequest) {
        super(playbackRequest);
    }

    @Override
    @Nullable
    public String getMainContentUrl() {
        // Until setPrsResult supplies a non-null result, hasPlaylist is false, and this getter and
        // the other playlist getters return null rather than dereferencing prsResult.
        return hasPlaylist() ? prsResult.getMainContentUrl() : null;
    }

    @Override
    public String getProductionId() {
        return hasPlaylist() ? prsResult.getProductionId() : null;
    }

    @Override
    public List<AdvertInfo> getContentBreaks() {
        // A new empty list is built on each call, so a caller that adds to the returned list does
        // not change what later calls return.
        return new ArrayList<>();
    }

    @Override
    public boolean hasPlaylist() {
        return prsResult != null;
    }

    @Override
    public String getVideoType() {
        return hasPlaylist() ? prsResult.getVideoType() : null;
    }

    @Override
    public boolean hasPostRoll() {
        return false;
    }

    @Override
    public boolean hasUnwatchedPreroll() {
        return false;
    }

    @Override
    public Integer getActiveBreakTimeCodeInMs() {
        return null;
    }

    /**
     * Passing null clears the playlist again, which turns hasPlaylist back to false.
     */
    public void setPrsResult(@Nullable PrsResult prsResult) {
        this.prsResult = prsResult;
    }
}
