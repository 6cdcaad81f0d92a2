/*
 * Read-only RequestInformation view over the launch request and the playlist request. Nothing is
 * copied at construction: each getter reads the underlying request when it is called. The
 * simulcast flag decides both the live state and the video-type label. The start position, the
 * content URL and the ad breaks come from the playlist request; every other value comes from the
 * launch request.
 */
package com.valbelio.itvplayer.screens.player.tracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

class RequestInformationImpl implements RequestInformation {

    /**
     * Labels returned by getVideoType, picked by isLive.
     */
    private static final String SIMULCAST = "SIMULCAST";
    private static final String CATCHUP = "CATCHUP";

    @NonNull private final PlayerActivityRequest playerActivityRequest;
    @NonNull private final PlayWithAdsRequest playWithAdsRequest;


    RequestInformationImpl(@NonNull PlayerActivityRequest playerActivityRequest,
                                  @NonNull PlayWithAdsRequest playWithAdsRequest){
        this.playerActivityRequest = playerActivityRequest;
        this.playWithAdsRequest = playWithAdsRequest;

    }

    @Override
    public boolean isContentAudioDescribed() {
        return playerActivityRequest.isAudioDescribed();
    }

    @Override
    public GregorianCalendar getLastBroadcastDate() {
        return playerActivityRequest.getViewItemData().getLastBroadcastDate();
    }

    @Override
    public String getId() {
        return playerActivityRequest.getViewItemData().getProgrammeMetadata().getEpisodeId();
    }

    @Override
    public String getProgrammeTitle() {
        return playerActivityRequest.getViewItemData().getProgrammeTitle();
    }

    @Override
    public String getChannel() {
        // Live content reports the programme title here, while catch-up content reports the
        // channel field.
        return isLive() ?
                playerActivityRequest.getViewItemData().getProgrammeTitle() :
                playerActivityRequest.getViewItemData().getChannel();
    }

    @Override
    public String getGenres() {
        return playerActivityRequest.getViewItemData().getGenres();
    }

    @Override
    public String getEpisodeTitle() {
        return playerActivityRequest.getViewItemData().getEpisodeTitle();
    }

    @Override
    public long getStartPosition() {
        // The one position value taken from the playlist request, in milliseconds.
        return playWithAdsRequest.starPositionInMs;
    }

    @NonNull
    @Override
    public VideoPlayerType getVideoPlayerType() {
        return playerActivityRequest.videoPlayerType;
    }

    @Override
    public String getInstanceId() {
        return playerActivityRequest.instanceId;
    }

    @Nullable
    @Override
    public String getDeepLinkReferrer() {
        return playerActivityRequest.referrer;
    }

    @Override
    public String getUserId() {
        return playerActivityRequest.userId;
    }

    @Override
    public int getResumePercentage() {
        return playerActivityRequest.getViewItemData().getResumePercentage();
    }

    @Override
    public boolean isLive() {
        // Live means simulcast.
        return playerActivityRequest.isSimulcast;
    }

    @Override
    public String getVideoType() {
        // For example, a simulcast request gives "SIMULCAST", and any other request gives
        // "CATCHUP".
        return isLive() ? SIMULCAST : CATCHUP;
    }

    @Override
    public String getProductionId() {
        return playerActivityRequest.productionId;
    }

    @Nullable
    @Override
    public String getMainContentUrl() {
        return playWithAdsRequest.url;
    }

    @Override
    public List<AdvertInfo> getContentBreaks() {

        // Builds a new list on each call, in the order getAdBreaks returns them. It is empty when
        // there are no breaks.
        List<AdvertInfo> advertInfos = new ArrayList<>();

        // The loop variable is final so each anonymous AdvertInfo can capture its break. Each
        // getter reads that break when called, so isWatched reflects later changes to its played
        // state.
        for (final PlayWithAdsRequest.Break aBreak : playWithAdsRequest.getAdBreaks()){
            advertInfos.add(new AdvertInfo() {
                @Override
                public boolean isWatched() {
                    return aBreak.isPlayed();
                }

                @Override
                public int getStartInMs() {
                    // The long time code is narrowed to int milliseconds.
                    return Long.valueOf(aBreak.getTimeCodeInMs()).intValue();
                }
            });
        }
        return advertInfos;
    }
}
