package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.CurrentAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.pes.events.System;
import com.valbelio.itvplayerlibrary.pes.payload.PlaylistLoadedPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.BufferEndTrackingEventPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.FatalErrorTrackingEventPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.VodHeartbeatPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;

/**
 * This class build the payload for the Pes event.
 */
public class PayloadFactoryImpl implements PayloadFactory {

    /**
     * These are the only media type strings reported in the start-up complete payload, apart from
     * null.
     */
    static final String PROGRAMME = "programme";
    static final String AD = "ad";
    static final String STING = "sting";

    /**
     * Factory Method to build the PlaylistLoadedPayload.
     *  @param request The {@link PlayWithAdsRequest}
     * @param startTime The time when the url was requested, used to calculate the playlist loading time.
     * @return the {@link PlaylistLoadedPayload}
     */

    @Override
    public PlaylistLoadedPayload newPlaylistLoadedTrackingEventPayLoad(@Nullable PlayWithAdsRequest request, long startTime) {
        String url = getUrl(request);
        // Elapsed time is taken when the payload is built, so building it later than the event
        // inflates the reported loading time.
        long timeTaken = getTimeTaken(startTime);
        return new PlaylistLoadedPayload(url, timeTaken);
    }

    /**
     * Factory Method to build the StartUpCompleteEventPayLoadPayload.
     *  @param playbackReporter the current playback state, used to work out the media type.
     * @param startTime the start time used to calculate the time taken
     * @return the StartUpCompleteEventPayLoadPayload
     */

    @Override
    public StartUpCompleteEventPayLoadPayload newStartUpCompleteEventPayLoad(
            @Nullable PlayerWithAds.PlaybackReporter playbackReporter, long startTime) {
        // The time is read before the media type is worked out, so a slow reporter does not add to
        // the reported start-up time.
        long timeTaken = getTimeTaken(startTime);
        String mediaType = getMediaType(playbackReporter);
        return new StartUpCompleteEventPayLoadPayload(mediaType, timeTaken);
    }

    /**
     * Factory Method to build the TransitionStartEventPayLoad.
     *
     * @param from The type of media transitioning from
     * @param to The type of media transitioning to
     * @return the TransitionStartEventPayLoad
     */
    @Override
    public TransitionStartEventPayLoad newTransitionStartEventPayLoad(MediaType from, MediaType to) {
        return new TransitionStartEventPayLoad(from, to);
    }

    /**
     * Factory Method to build a class that implements the TransitionEndEventPayLoad.
     * @param from The type of media transitioning from
     * @param to The type of media transitioning to
     * @param timeTaken The time taken by the transition
     * @return the TransitionEndEventPayLoad
     */
    @Override
    public TransitionEndEventPayLoad newTransitionEndEventPayLoad(MediaType from, MediaType to, long timeTaken) {
        return new TransitionEndEventPayLoad(from, to, timeTaken);
    }

    /**
     * Factory Method to build the BufferStartTrackingEventPayload.
     * Creates the Payload with the correct content type for buffer start.
     * @param mediaTypeBeingBuffered The type of media being buffered
     * @return The BufferStartTrackingEventPayload.
     */
    @Override
    public BufferStartTrackingEventPayload newBufferEventStartPayload(MediaType mediaTypeBeingBuffered) {
        return new BufferStartTrackingEventPayload(mediaTypeBeingBuffered);
    }

    /**
     * Factory Method to build the BufferEndEventPayLoad.
     * Creates the Payload with the correct content type for buffer end.
     * @param mediaTypeBeingBuffered The type of media which was being buffered
     * @param timeTaken time taken by buffering
     * @return The BufferEndEventPayLoad.
     */
    @Override
    public BufferEndTrackingEventPayload newBufferEndTrackingEventPayload(MediaType mediaTypeBeingBuffered, long timeTaken) {
        return new BufferEndTrackingEventPayload(mediaTypeBeingBuffered, timeTaken);
    }

    /**
     * Factory Method to build the FatalErrorTrackingEventPayload.
     * @param error error reported by the player
     * @return the FatalErrorTrackingEventPayload
     */
    @Override
    public FatalErrorTrackingEventPayload newPlayerFatalErrorTrackingEventPayload(@NonNull PlayerWithAdsError error) {
        return new FatalErrorTrackingEventPayload(System.PLAYER, error);
    }

    /**
     * Factory Method to build the FatalErrorTrackingEventPayload for a PRS error.
     *
     * @param throwable error
     * @return the FatalErrorTrackingEventPayload
     */
    @Override
    public FatalErrorTrackingEventPayload newPrsFatalErrorTrackingEventPayload(@NonNull Throwable throwable) {
        return new FatalErrorTrackingEventPayload(System.PRS, throwable);
    }

    /**
     * Factory Method to build the FatalErrorTrackingEventPayload for any other error.
     *
     * @param throwable error
     * @return the FatalErrorTrackingEventPayload
     */
    @Override
    public FatalErrorTrackingEventPayload newOtherFatalErrorTrackingEventPayload(Throwable throwable) {
        return new FatalErrorTrackingEventPayload(System.OTHER, throwable);
    }

    @Override
    @Nullable
    public VodHeartbeatPayload newVodHeartbeatPayload(long contentPosition, float bitRateKbps) {
        // The position and bitrate are passed through unchanged; no unit conversion happens here.
        return new VodHeartbeatPayload(contentPosition, bitRateKbps);
    }

    @Override
    public HeartbeatPayload newSimulcastHeartbeatPayload(float bitRateKbps) {
        return new HeartbeatPayload(bitRateKbps);
    }

    @Nullable
    private String getMediaType(@Nullable PlayerWithAds.PlaybackReporter playbackReporter) {
        String mediaType;
        // With no reporter the media type is null rather than defaulting to programme.
        if (playbackReporter == null) {
            mediaType = null;
        } else {
            // With a reporter present, getBreaksInformation() is called twice and must return a
            // non-null value both times, or this throws.
            boolean isAd = playbackReporter.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
            CurrentAd currentAd = playbackReporter.getBreaksInformation().getCurrentAd();
            // Only an ad break can give "ad" or "sting". An ad break with no current ad, or a
            // non-sting ad, counts as "ad". Any other content counts as "programme", even when a
            // current ad is set.
            mediaType = isAd
                    ? (currentAd != null && currentAd.getType() == CurrentAd.Type.STING) ? STING : AD
                    : PROGRAMME;
        }
        return mediaType;
    }

    @Nullable
    private String getUrl(@Nullable PlayWithAdsRequest playWithAdsRequest) {
        // A null request gives a null url in the playlist payload instead of throwing.
        return playWithAdsRequest == null ? null : playWithAdsRequest.url;
    }

    private long getTimeTaken(long startTime) {
        // The name is fully qualified because System in this file is the PES events type. Example:
        // startTime 1000 and clock 4500 give 3500 ms. A clock change in between can skew the
        // result or make it negative.
        return java.lang.System.currentTimeMillis() - startTime;
    }
}
