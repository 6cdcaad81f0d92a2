/*
 * Adapts a PlaybackRequest to the MediaInfo interface for tracking. Every getter reads straight
 * from the wrapped request, except getChannel, which chooses its source by isLive. The class is
 * abstract, so subclasses supply any MediaInfo methods not implemented here. The request is fixed
 * for the object's life.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;

import java.util.GregorianCalendar;

public abstract class TrackingMediaInfo implements MediaInfo {

    /**
     * This is the only source of every value returned here. The constructor does not check it, so
     * a null request fails only when a getter is first called.
     */
    private final PlaybackRequest playbackRequest;

    public TrackingMediaInfo(PlaybackRequest playbackRequest) {
        this.playbackRequest = playbackRequest;
    }

    @Override
    public boolean isContentAudioDescribed() {
        return playbackRequest.isAudioDescribed();
    }

    @Override
    public GregorianCalendar getLastBroadcastDate() {
        return playbackRequest.getLastBroadcastDate();
    }

    @Override
    public String getId() {
        return playbackRequest.getId();
    }

    @Override
    public String getProgrammeTitle() {
        return playbackRequest.getProgrammeTitle();
    }

    @Override
    public String getChannel() {
        // Live requests report their programme title as the channel, while on-demand requests
        // report the real channel. The choice follows isLive(), which a subclass may override, so
        // overriding it also changes this result.
        return !isLive() ? playbackRequest.getChannel() : playbackRequest.getProgrammeTitle();
    }

    @Override
    public String getGenres() {
        return playbackRequest.getGenres();
    }

    @Override
    public String getEpisodeTitle() {
        return playbackRequest.getEpisodeTitle();
    }

    @Override
    public long getStartPosition() {
        return playbackRequest.getStartPosition();
    }

    @Override
    @NonNull
    public VideoPlayerType getVideoPlayerType() {
        return playbackRequest.getVideoPlayerType();
    }

    @Override
    public String getInstanceId() {
        return playbackRequest.getInstanceId();
    }

    @Nullable
    @Override
    public String getDeepLinkReferrer() {
        // Marked nullable, so callers must handle a request that carries no referrer.
        return playbackRequest.getDeepLinkingReferrer();
    }

    @Override
    public String getUserId() {
        return playbackRequest.getUserId();
    }

    @Override
    public int getResumePercentage() {
        return playbackRequest.getResumePercentage();
    }

    @Override
    public boolean isLive() {
        return playbackRequest.isLive();
    }
}
