/*
 * Declares one creation method per tracking payload kind, so callers can build payloads for
 * playlist load, start-up, transitions, buffering, fatal errors and heartbeats without naming
 * concrete classes. Some methods take raw inputs from the player (a request, a playback reporter,
 * a start time) and leave the implementation to derive fields such as elapsed time or media type.
 * Others take values the caller has already measured, such as a time taken or a bitrate.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.PlaylistLoadedPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.BufferEndTrackingEventPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.FatalErrorTrackingEventPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.VodHeartbeatPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;

public interface PayloadFactory {
    /**
     * The caller supplies the buffering duration; nothing is measured here.
     */
    BufferEndTrackingEventPayload newBufferEndTrackingEventPayload(MediaType mediaType,
            long timeTaken);

    BufferStartTrackingEventPayload newBufferEventStartPayload(MediaType mediaType);

    /**
     * Used for failures that come from neither the player nor PRS; the two other fatal-error
     * methods below cover those sources.
     */
    FatalErrorTrackingEventPayload newOtherFatalErrorTrackingEventPayload(Throwable throwable);

    FatalErrorTrackingEventPayload newPlayerFatalErrorTrackingEventPayload(
            @NonNull PlayerWithAdsError playerWithAdsError);

    /**
     * The start time is compared with the current time to give the load duration, so it must come
     * from the same clock the implementation reads.
     */
    PlaylistLoadedPayload newPlaylistLoadedTrackingEventPayLoad(
            PlayWithAdsRequest playWithAdsRequest, long startTime);

    FatalErrorTrackingEventPayload newPrsFatalErrorTrackingEventPayload(
            @NonNull Throwable throwable);

    HeartbeatPayload newSimulcastHeartbeatPayload(float bitrate);

    /**
     * Unlike the transition and buffer-end methods, the elapsed time is derived from a start time
     * rather than passed in.
     */
    StartUpCompleteEventPayLoadPayload newStartUpCompleteEventPayLoad(
            PlayerWithAds.PlaybackReporter playbackReporter, long startTime);

    TransitionEndEventPayLoad newTransitionEndEventPayLoad(MediaType mediaTypeFrom,
            MediaType mediaTypeTo, long timeTaken);

    TransitionStartEventPayLoad newTransitionStartEventPayLoad(MediaType mediaTypeFrom,
            MediaType mediaTypeTo);

    VodHeartbeatPayload newVodHeartbeatPayload(long position, float bitrate);
}
