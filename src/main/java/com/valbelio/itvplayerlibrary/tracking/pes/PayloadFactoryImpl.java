/*
 * Builds each tracking payload by passing its arguments straight to the payload's constructor, and
 * derives extra fields for two of them. For playlist loading and start-up, the elapsed time is the
 * current wall-clock millis minus a caller-supplied start time. The start-up media type is chosen
 * from the playback reporter's break information. The three fatal-error methods differ only in
 * which source system they tag the error with.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.CurrentAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.PlaylistLoadedPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.BufferEndTrackingEventPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.FatalErrorTrackingEventPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.VodHeartbeatPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;

public class PayloadFactoryImpl implements PayloadFactory {

    /**
     * Media type strings used by the start-up payload; they are text values, not MediaType enum
     * constants.
     */
    static final String PROGRAMME = "programme";
    static final String STING = "sting";
    static final String AD = "ad";

    @Override
    public PlaylistLoadedPayload newPlaylistLoadedTrackingEventPayLoad(
            @Nullable PlayWithAdsRequest playWithAdsRequest, long loadStartTime) {
        final String url = getUrl(playWithAdsRequest);
        long timeTaken = getTimeTaken(loadStartTime);
        return new PlaylistLoadedPayload(url, timeTaken);
    }

    @Override
    public StartUpCompleteEventPayLoadPayload newStartUpCompleteEventPayLoad(
            @Nullable PlayerWithAds.PlaybackReporter playbackReporter, long startUpStartTime) {
        long timeTaken = getTimeTaken(startUpStartTime);
        String mediaType = getMediaType(playbackReporter);
        return new StartUpCompleteEventPayLoadPayload(mediaType, timeTaken);
    }

    @Override
    public TransitionStartEventPayLoad newTransitionStartEventPayLoad(MediaType mediaTypeFrom,
            MediaType mediaTypeTo) {
        return new TransitionStartEventPayLoad(mediaTypeFrom, mediaTypeTo);
    }

    @Override
    public TransitionEndEventPayLoad newTransitionEndEventPayLoad(MediaType mediaTypeFrom,
            MediaType mediaTypeTo, long timeTaken) {
        return new TransitionEndEventPayLoad(mediaTypeFrom, mediaTypeTo, timeTaken);
    }

    @Override
    public BufferStartTrackingEventPayload newBufferEventStartPayload(MediaType mediaType) {
        return new BufferStartTrackingEventPayload(mediaType);
    }

    @Override
    public BufferEndTrackingEventPayload newBufferEndTrackingEventPayload(MediaType mediaType,
            long timeTaken) {
        return new BufferEndTrackingEventPayload(mediaType, timeTaken);
    }

    @Override
    public FatalErrorTrackingEventPayload newPlayerFatalErrorTrackingEventPayload(
            @NonNull PlayerWithAdsError playerWithAdsError) {
        // The System enum is fully qualified because an import would shadow java.lang.System,
        // which getTimeTaken needs for currentTimeMillis.
        return new FatalErrorTrackingEventPayload(
                com.valbelio.itvplayerlibrary.tracking.pes.events.System.PLAYER, playerWithAdsError);
    }

    @Override
    public FatalErrorTrackingEventPayload newPrsFatalErrorTrackingEventPayload(
            @NonNull Throwable throwable) {
        return new FatalErrorTrackingEventPayload(
                com.valbelio.itvplayerlibrary.tracking.pes.events.System.PRS, throwable);
    }

    @Override
    public FatalErrorTrackingEventPayload newOtherFatalErrorTrackingEventPayload(
            Throwable throwable) {
        return new FatalErrorTrackingEventPayload(
                com.valbelio.itvplayerlibrary.tracking.pes.events.System.OTHER, throwable);
    }

    @Nullable
    @Override
    public VodHeartbeatPayload newVodHeartbeatPayload(long position, float bitRate) {
        return new VodHeartbeatPayload(position, bitRate);
    }

    @Override
    public HeartbeatPayload newSimulcastHeartbeatPayload(float bitRate) {
        return new HeartbeatPayload(bitRate);
    }

    /**
     * Returns null when there is no reporter. During an ad break it returns "sting" only if a
     * current ad exists and has type STING. Otherwise, during a break, it returns "ad", including
     * when no current ad is set. Outside a break it returns "programme". The reporter's break
     * information is read twice and is assumed non-null.
     */
    @Nullable
    private String getMediaType(@Nullable PlayerWithAds.PlaybackReporter playbackReporter) {
        String mediaType;
        if (playbackReporter == null) {
            mediaType = null;
        } else {
            boolean onBreak = playbackReporter.getBreaksInformation().getContent()
                    == BreaksInformation.Content.AD_BREAK;
            CurrentAd currentAd = playbackReporter.getBreaksInformation().getCurrentAd();
            if (onBreak) {
                // The null check comes first, so a break with no current ad counts as a plain ad
                // rather than throwing.
                boolean isSting = currentAd != null && currentAd.getType() == CurrentAd.Type.STING;
                mediaType = isSting ? STING : AD;
            } else {
                mediaType = PROGRAMME;
            }
        }
        return mediaType;
    }

    @Nullable
    private String getUrl(@Nullable PlayWithAdsRequest playWithAdsRequest) {
        // A null request gives a null URL in the payload instead of an exception.
        return playWithAdsRequest == null ? null : playWithAdsRequest.url;
    }

    /**
     * Wall-clock milliseconds elapsed since the given start, e.g. start 1000 and now 1250 gives
     * 250. A start time taken from a different clock, or one later than now, gives a meaningless
     * or negative value.
     */
    private long getTimeTaken(long loadStartTime) {
        return System.currentTimeMillis() - loadStartTime;
    }
}
