/*
 * Bundles the chosen programme with the playback options for one play attempt. Most programme
 * details are read from the ViewItemData on each call. The start position, ad flags, live and
 * audio-description flags, referrer and player type are fixed by the caller. A random instance ID
 * and a copied resume percentage are set at construction. The user ID and the resume percentage
 * can be changed afterwards.
 */
package com.valbelio.itvplayerlibrary.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import java.util.GregorianCalendar;
import java.util.UUID;

/**
 * Contains all of the information required to enable a programme's playback.
 *
 */
public class PlaybackRequest {

    private ViewItemData programmeData;
    private int startPosition;
    /**
     * Stored and returned as the same array reference, so changes made through getAdInfo's result
     * are seen by every holder of this request.
     */
    private boolean[] adInfo;
    private boolean isLive;
    private String deepLinkingReferrer;
    private final boolean isAudioDescribed;
    private String userId;
    private final VideoPlayerType videoPlayerType;
    private final String instanceId;
    private int resumePercentage;

    /**
     * Constructor
     *
     * @param programmeData
     * @param startPosition
     * @param adInfo
     * @param isLive
     * @param isAudioDescribed
     * @param userId
     * @param videoPlayerType
     */
    public PlaybackRequest(ViewItemData programmeData, int startPosition, boolean[] adInfo,
                           boolean isLive, String deepLinkingReferrer, boolean isAudioDescribed, String userId, VideoPlayerType videoPlayerType) {

        this.programmeData = programmeData;
        this.startPosition = startPosition;
        this.adInfo = adInfo;
        this.isLive = isLive;
        this.deepLinkingReferrer = deepLinkingReferrer;
        this.isAudioDescribed = isAudioDescribed;
        this.userId = userId;
        this.videoPlayerType = videoPlayerType;
        // A fresh random UUID is made for each object, so two requests for the same programme
        // still have distinct instance IDs.
        this.instanceId = UUID.randomUUID().toString();
        // Copied once, so later changes to the programme data don't reach this field, and
        // setResumePercentage changes only this request. programmeData must be non-null here.
        this.resumePercentage = programmeData.getResumePercentage();
    }

    public ViewItemData getProgrammeData() {
        return programmeData;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public String getProgrammeTitle() {
        return programmeData.getProgrammeTitle();
    }

    public String getEpisodeTitle() {
        return programmeData.getEpisodeTitle();
    }

    public String getChannel() {
        return programmeData.getChannel();
    }

    public String getGenres() {
        return programmeData.getGenres();
    }

    /**
     * Both identifiers come from the programme metadata object, so it must be present when either
     * getter is called.
     */
    public String getId() {
        return programmeData.getProgrammeMetadata().getProgrammeId();
    }

    public String getProductionId() {
        return programmeData.getProgrammeMetadata().getEpisodeProductionId();
    }

    public GregorianCalendar getLastBroadcastDate() {
        return programmeData.getLastBroadcastDate();
    }

    public boolean isAudioDescribed() {
        return isAudioDescribed;
    }

    public boolean[] getAdInfo() {
        return adInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLive() {
        return isLive;
    }

    @Nullable
    public String getDeepLinkingReferrer(){
        return deepLinkingReferrer;
    }

    @NonNull
    public VideoPlayerType getVideoPlayerType() {
        return videoPlayerType;
    }


    public @NonNull
    String getInstanceId() {
        return instanceId;
    }

    public int getResumePercentage() {
        return resumePercentage;
    }

    public void setResumePercentage(int resumePercentage) {
        this.resumePercentage = resumePercentage;
    }
}
