package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.SimulcastHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.VodHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.TransitionStartEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;

/**
 * <p/>
 * Factory class for Tracking events, constructs specific {@link TrackingEvent}s so they can be
 * injected by Dagger.
 */
public interface TrackingEventFactory {


    /**
     * <p/>
     * Creates a {@link OpenTrackingEvent}.
     *
     * @return {@link OpenTrackingEvent}.
     * @param productionID The production id for this event
     * @param instanceID   The instance id for this event
     */
    OpenTrackingEvent newOpenEvent(String productionID, String instanceID, boolean isSimulcast);

    /**
     * <p/>
     * Creates a {@link PlaylistLoadedTrackingEvent}.
     * <p/>
     * This event is sent when a playlist is loaded.
     *
     * @param request            The received request for the startup event.
     * @param productionID       The production id for this event
     * @param instanceID         The instance id for this event
     * @param timeEventSent      The time the event has been sent.
     * @return {@link PlaylistLoadedTrackingEvent}.
     */
    PlaylistLoadedTrackingEvent newPlaylistLoadedEvent(PlayWithAdsRequest request,
                                                       String productionID,
                                                       String instanceID,
                                                       long timeEventSent);

    /**
     * <p/>
     * Creates a {@link StartUpCompleteEvent}.
     * <p/>
     * This event is sent when playback begins.
     *
     * @param playlistState The playlist state, the stored state we have collected.
     * @param productionID  The production id for this event
     * @param instanceID    The instance id for this event
     * @param timeEventSent The time the event has been sent.
     * @return {@link StartUpCompleteEvent}.
     */
    StartUpCompleteEvent newStartUpCompleteEvent(PlayerWithAds.PlaybackReporter playlistState,
                                                 String productionID,
                                                 String instanceID,
                                                 long timeEventSent);

    /**
     * <p/>
     * Creates a {@link TransitionStartEvent}.
     * <p/>
     * This represents a change from one media type to another.
     *
     * @param productionID  The production id for this event
     * @param instanceID    The instance id for this event
     * @param mediaTypeFrom The media type that we've transitioned from.
     * @param mediaTypeTo   The media type that we've transitioned to.
     * @return {@link TransitionStartEvent}.
     */
    TransitionStartEvent newTransitionStartEvent(String productionID,
                                                 String instanceID,
                                                 MediaType mediaTypeFrom,
                                                 MediaType mediaTypeTo);

    /**
     * <p/>
     * Creates a {@link TransitionEndEvent}.
     * <p/>
     * This represents the end of a change from one media type to another.
     *
     * @param productionID  The production id for this event
     * @param instanceID    The instance id for this event
     * @param mediaTypeFrom The media type that we've transitioned from.
     * @param mediaTypeTo   The media type that we've transitioned to.
     * @return {@link TransitionEndEvent}.
     */
    TransitionEndEvent newTransitionEndEvent(String productionID,
                                             String instanceID,
                                             MediaType mediaTypeFrom,
                                             MediaType mediaTypeTo,
                                             long timeTaken);

    /**
     * <p/>
     * Creates a {@link BufferStartTrackingEvent}.
     * <p/>
     * Sent when a buffer event starts.
     *
     * @param productionID The production id for this event
     * @param instanceID   The instance id for this event
     * @param mediaType    The {@link MediaType} for this buffer event.
     * @return {@link BufferStartTrackingEvent}.
     */
    BufferStartTrackingEvent newBufferEventStart(String productionID,
                                                 String instanceID,
                                                 MediaType mediaType);

    /**
     * <p/>
     * Creates a {@link BufferEndTrackingEvent}.
     * <p/>
     * Sent when a buffer event ends.
     *
     * @param mediaType  The {@link MediaType} from the equivalent buffer start event.
     * @param timeTaken  The time taken for the buffer event.
     * @param productionID The production ID for this event.
     * @param instanceID The instance ID for this event.
     * @return {@link BufferEndTrackingEvent}.
     */
    BufferEndTrackingEvent newBufferEndEvent(MediaType mediaType,
                                             long timeTaken,
                                             String productionID,
                                             String instanceID);

    /**
     * <p/>
     * Creates a {@link FatalErrorTrackingEvent} from a {@link PlayerWithAdsError}.
     * <p/>
     * This is sent when the player encounters a fatal error. This will have an
     * error type of 'PLAYER'.
     *
     * @param playerWithAdsError The player error that caused the fatal error.
     * @param prodId             The production ID for this event.
     * @param instanceId         The instance Id for this event.
     * @return {@link FatalErrorTrackingEvent}.
     */
    FatalErrorTrackingEvent newPlayerFatalErrorEvent(@NonNull PlayerWithAdsError playerWithAdsError,
                                                     String prodId,
                                                     String instanceId);

    /**
     * <p/>
     * Creates a {@link FatalErrorTrackingEvent} from a {@link Throwable}.
     * <p/>
     * This will have an error type of 'PLAYLIST_SERVICE'.
     *
     * @param throwable the Throwable producing the error.
     * @param prodId    The production ID for this event.
     * @param instanceId    The instance ID for this event.
     * @return {@link FatalErrorTrackingEvent}.
     */
    FatalErrorTrackingEvent newPrsFatalErrorEvent(@NonNull Throwable throwable,
                                                  String prodId,
                                                  String instanceId);

    FatalErrorTrackingEvent newOtherFatalErrorEvent(Throwable throwable, String productionID,
                                                    String instanceID);

    /**
     * <p/>
     * Creates a {@link VodHeartbeatTrackingEvent}.
     * <p/>
     * Sends a heartbeat for a VOD
     *
     * @param playbackPos The position in the stream.
     * @param bitrateKbps The current bitrate.
     * @param prodId      The production ID for this event.
     * @param instanceId  The instance ID for this event.
     * @return {@link VodHeartbeatTrackingEvent}
     */
    VodHeartbeatTrackingEvent newVodHeartbeatEvent(long playbackPos,
                                                   float bitrateKbps,
                                                   String prodId,
                                                   String instanceId);

    /**
     * <p/>
     * Creates a {@link SimulcastHeartbeatTrackingEvent}.
     * <p/>
     * Sends a heartbeat for a simulcast
     *
     * @param bitrateKbps The current bitrate.
     * @param prodId      The production ID for this event.
     * @param instanceId  The instance ID for this event.
     * @return {@link SimulcastHeartbeatTrackingEvent}
     */
    SimulcastHeartbeatTrackingEvent newSimulcastHeartbeatEvent(float bitrateKbps,
                                                               String prodId,
                                                               String instanceId);
}
