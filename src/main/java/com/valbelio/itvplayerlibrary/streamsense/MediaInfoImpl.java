/*
 * Presents a MediaInfo view over two sources. Fixed facts about the requested content, such as
 * ids, titles, channel, start position and URL, are passed straight through from
 * RequestInformation. Questions about ad breaks are answered from the PlaybackReporter's break
 * information on each call, so their answers follow playback as it moves on.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.trackingbase.RequestInformation;

import java.util.GregorianCalendar;
import java.util.List;

class MediaInfoImpl implements MediaInfo {

    /**
     * Returned by getActiveBreakTimeCodeInMs when no break is current.
     */
    private static final Integer NONE = -1;
    private final RequestInformation requestInformation;
    /**
     * Queried on every break-related call rather than copied, so those answers reflect the current
     * playback state.
     */
    private final PlayerWithAds.PlaybackReporter playbackState;

    MediaInfoImpl(RequestInformation requestInformation, PlayerWithAds.PlaybackReporter playbackState) {

        this.requestInformation = requestInformation;
        this.playbackState = playbackState;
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
    public String getMainContentUrl() {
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

    @Override
    public boolean hasPlaylist() {
        // Returns false for every instance, whatever the request holds.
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
        PlayWithAdsRequest.Break activeBreak = playbackState.getBreaksInformation().getCurrentBreak();
        // The long time code is narrowed with intValue, so values above Integer.MAX_VALUE wrap
        // around; for example, 90000 ms comes back as 90000. With no current break the result is
        // NONE, which is -1.
        return activeBreak != null ? Integer.valueOf(Long.valueOf(activeBreak.getTimeCodeInMs()).intValue()) : NONE;
    }
}
