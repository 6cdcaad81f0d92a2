package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.pes.payload.PlaylistLoadedPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.BufferEndTrackingEventPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.FatalErrorTrackingEventPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.VodHeartbeatPayload;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;

/**
 * Builds the payload objects carried by PES tracking events, one method per event type.
 */
public interface PayloadFactory {

    TransitionEndEventPayLoad newTransitionEndEventPayLoad(MediaType currentMediaType,
            MediaType mediaTypeToTransitionTo, long timeTaken);

    TransitionStartEventPayLoad newTransitionStartEventPayLoad(MediaType currentMediaType,
            MediaType mediaTypeToTransitionTo);

    /**
     * startTime is an epoch time in milliseconds; the time taken is worked out from it when the
     * payload is built, not by the caller.
     */
    StartUpCompleteEventPayLoadPayload newStartUpCompleteEventPayLoad(PlayerWithAds.PlaybackReporter playbackReporter,
            long startTime);

    PlaylistLoadedPayload newPlaylistLoadedTrackingEventPayLoad(PlayWithAdsRequest playWithAdsRequest, long startTime);

    BufferStartTrackingEventPayload newBufferEventStartPayload(MediaType mediaType);

    /**
     * Unlike start-up and playlist payloads, timeTaken here is passed in already measured and is
     * used unchanged.
     */
    BufferEndTrackingEventPayload newBufferEndTrackingEventPayload(MediaType mediaType, long timeTaken);

    FatalErrorTrackingEventPayload newPlayerFatalErrorTrackingEventPayload(@NonNull PlayerWithAdsError error);

    FatalErrorTrackingEventPayload newPrsFatalErrorTrackingEventPayload(@NonNull Throwable throwable);

    FatalErrorTrackingEventPayload newOtherFatalErrorTrackingEventPayload(Throwable throwable);
    /**
     * This will produces a simulcast heartbeat payload without listPosition
     *
     * @param bitrate The current bitrate of the PES session.
     *
     * @return the Simulcast Heartbeat payload
     */
    HeartbeatPayload newSimulcastHeartbeatPayload(float bitrate);

    /**
     * Build the VOD Heartbeat payload. This method should be implemented by subclasses to
     * return the correct value.
     *
     * @param bitrate The current bitrate of the PES session.
     *
     * @return the VOD HeartbeatPayload
     */
    VodHeartbeatPayload newVodHeartbeatPayload(long listPosition, float bitrate);
}
