/*
 * A read-only description of a playback request that tracking reads. It covers content identity,
 * user, channel, start position, live and audio-description flags, resume percentage and content
 * breaks.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import java.util.GregorianCalendar;
import java.util.List;

public interface RequestInformation {

    String getId();

    String getGenres();

    String getUserId();

    String getChannel();

    String getProductionId();

    String getProgrammeTitle();

    String getEpisodeTitle();

    long getStartPosition();

    String getVideoType();

    String getInstanceId();

    boolean isLive();

    /**
     * May return null, as may getMainContentUrl; getVideoPlayerType is annotated never to.
     */
    @Nullable String getDeepLinkReferrer();

    @NonNull VideoPlayerType getVideoPlayerType();

    boolean isContentAudioDescribed();

    int getResumePercentage();

    @Nullable String getMainContentUrl();

    GregorianCalendar getLastBroadcastDate();

    List<AdvertInfo> getContentBreaks();
}
