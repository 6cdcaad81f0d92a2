/*
 * Describes what was requested for playback: content identity, programme and episode titles,
 * channel, start position, resume percentage, advert breaks, user, broadcast date and referrer.
 * Only the player type is declared non-null, while the main content URL and deep-link referrer may
 * be null.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import java.util.GregorianCalendar;
import java.util.List;

public interface RequestInformation {

    String getId();
    boolean isLive();
    String getGenres();
    String getChannel();
    String getVideoType();
    String getProgrammeTitle();
    String getEpisodeTitle();
    String getInstanceId();
    long getStartPosition();
    int getResumePercentage();
    @NonNull VideoPlayerType getVideoPlayerType();
    @Nullable String getMainContentUrl();
    List<AdvertInfo> getContentBreaks();
    String getUserId();
    String getProductionId();
    boolean isContentAudioDescribed();
    GregorianCalendar getLastBroadcastDate();
    @Nullable String getDeepLinkReferrer();

}
