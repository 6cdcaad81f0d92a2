/*
 * Declares how tracking events are built for playback milestones: opening, playlist load, startup,
 * buffering, media-type transitions, heartbeats and fatal errors. Each method takes the production
 * id and instance id that identify the playback, plus the measurements specific to that event, and
 * returns an event ready to post.
 */
package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.SimulcastHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.pes.events.VodHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.trackers.TransitionStartEvent;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;

public interface TrackingEventFactory {

    BufferStartTrackingEvent newBufferEventStart(String prodId, String instanceId, MediaType mediaType);

    /**
     * Unlike most methods here, the media type and time taken come before the two ids, so check
     * the argument order when calling.
     */
    BufferEndTrackingEvent newBufferEndEvent(MediaType mediaType, long timeTaken, String prodId, String instanceId);

    /**
     * The three fatal-error builders split errors by source: player errors, playlist-service
     * failures given as a Throwable, and any other Throwable.
     */
    FatalErrorTrackingEvent newPlayerFatalErrorEvent(@NonNull PlayerWithAdsError error, String prodId, String instanceId);

    FatalErrorTrackingEvent newPrsFatalErrorEvent(@NonNull Throwable throwable, String prodId, String instanceId);

    FatalErrorTrackingEvent newOtherFatalErrorEvent(Throwable e, String prodId, String instanceId);

    /**
     * startupBeginTime is passed through to the payload together with the request.
     */
    PlaylistLoadedTrackingEvent newPlaylistLoadedEvent(PlayWithAdsRequest playerRequest, String prodId, String instanceId,
                                                       long startupBeginTime);

    /**
     * startupMillis is forwarded to the payload along with the playback reporter.
     */
    StartUpCompleteEvent newStartUpCompleteEvent(PlayerWithAds.PlaybackReporter playlistState, String prodId, String instanceId,
                                                 long startupMillis);

    TransitionStartEvent newTransitionStartEvent(String prodId,
                                                 String instanceId,
                                                 MediaType mediaTypeFrom,
                                                 MediaType mediaTypeTo);

    OpenTrackingEvent newOpenEvent(String prodId,
                                   String instanceId,
                                   boolean liveMedia);

    /**
     * Takes the same ids and the same from/to media-type pair as newTransitionStartEvent, plus the
     * time taken.
     */
    TransitionEndEvent newTransitionEndEvent(String prodId,
                                             String instanceId,
                                             MediaType mediaTypeFrom,
                                             MediaType mediaTypeTo,
                                             long timeTaken);

    /**
     * The VOD heartbeat takes a playback position. The simulcast heartbeat below has no position
     * and carries only the average bitrate.
     */
    VodHeartbeatTrackingEvent newVodHeartbeatEvent(long position, float averageBitrate, String prodId, String instanceId);

    SimulcastHeartbeatTrackingEvent newSimulcastHeartbeatEvent(float averageBitrate, String prodId, String instanceId);
}
