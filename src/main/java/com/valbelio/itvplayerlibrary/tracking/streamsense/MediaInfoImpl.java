/*
 * Adapts request information and a playback reporter to the MediaInfo interface. Most getters pass
 * straight through to RequestInformation, so media metadata is read on each call rather than
 * stored here. Break-related queries go to the reporter's breaks information, which lets their
 * answers follow playback, while the playlist query is fixed at false.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;

import java.util.GregorianCalendar;
import java.util.List;

class MediaInfoImpl implements MediaInfo {

    /**
     * Sentinel that getActiveBreakTimeCodeInMs returns when no break is active.
     */
    private static final Integer NONE = Integer.valueOf(-1);

    private final RequestInformation requestInformation;
    /**
     * Queried on every break-related call, so those answers track current playback rather than a
     * snapshot.
     */
    private final PlayerWithAds.PlaybackReporter playbackState;

    MediaInfoImpl(
        RequestInformation aRequestInformation,
        PlayerWithAds.PlaybackReporter aPlaybackState) {
        requestInformation = aRequestInformation;
        playbackState = aPlaybackState;
    }

    @Override
    public boolean isContentAudioDescribed() {
        return requestInformation.isContentAudioDescribed();
    }

    @Override
    public GregorianCalendar getLastBroadcastDate() {
        return requestInformation.getLastBroadcastDate();
    }

    @Override
    public String getId() {
        return requestInformation.getId();
    }

    @Override
    public String getProgrammeTitle() {
        return requestInformation.getProgrammeTitle();
    }

    @Override
    public String getChannel() {
        return requestInformation.getChannel();
    }

    @Override
    public String getGenres() {
        return requestInformation.getGenres();
    }

    @Override
    public String getEpisodeTitle() {
        return requestInformation.getEpisodeTitle();
    }

    @Override
    public long getStartPosition() {
        return requestInformation.getStartPosition();
    }

    /**
     * Declared non-null here, but the value is whatever RequestInformation returns, so that source
     * must not give null.
     */
    @NonNull
    @Override
    public VideoPlayerType getVideoPlayerType() {
        return requestInformation.getVideoPlayerType();
    }

    @Override
    public String getInstanceId() {
        return requestInformation.getInstanceId();
    }

    @Nullable
    @Override
    public String getDeepLinkReferrer() {
        return requestInformation.getDeepLinkReferrer();
    }

    @Override
    public String getUserId() {
        return requestInformation.getUserId();
    }

    @Override
    public int getResumePercentage() {
        return requestInformation.getResumePercentage();
    }

    @Override
    public boolean isLive() {
        return requestInformation.isLive();
    }

    @Override
    public String getProductionId() {
        return requestInformation.getProductionId();
    }

    @Nullable
    @Override
    public String getMainContentUrl(){
        return requestInformation.getMainContentUrl();
    }

    @Override
    public List<AdvertInfo> getContentBreaks() {
        return requestInformation.getContentBreaks();
    }

    @Override
    public String getVideoType() {
        return requestInformation.getVideoType();
    }

    /*
     Playlist Methods
     */
    @Override
    public boolean hasPlaylist() {
        // Hard-coded: this implementation never reports a playlist, whatever the request contains.
        return false;
    }

    @Override
    public boolean hasPostRoll() {
        return playbackState.getBreaksInformation().hasPostroll();
    }

    @Override
    public boolean hasUnwatchedPreroll() {
        return playbackState.getBreaksInformation().hasUnplayedPreroll();
    }

    @Override
    public Integer getActiveBreakTimeCodeInMs() {
        // The break now in progress, or null when none is active.
        PlayWithAdsRequest.Break currentBreak = playbackState.getBreaksInformation().getCurrentBreak();
        // Converts the long time code to an Integer through intValue. For example, a break at
        // 120000 ms gives 120000, and with no current break the result is -1.
        return (currentBreak != null) ? Integer.valueOf(Long.valueOf(currentBreak.getTimeCodeInMs()).intValue()) : NONE;
    }

}
