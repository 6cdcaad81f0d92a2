/*
 * Builds each concrete tracking event by asking the injected PayloadFactory for the matching
 * payload, then wrapping that payload with the production and instance ids in the event type. The
 * open event is the exception: it takes no payload from the factory and instead captures the
 * device capabilities reported by DeviceCapabilitiesChecker when it is built. The three
 * fatal-error builders share FatalErrorTrackingEvent and differ only in which payload method they
 * call and which PlayerErrorType they attach. The fields hold no per-event state, so one instance
 * can build any number of events.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;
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
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

/**
 * <p/>
 * Constructs Specific {@link TrackingEvent} instances.
 */
public class TrackingEventFactoryImpl implements TrackingEventFactory {

    /**
     * Source of every payload except the open event's; this class never constructs payloads
     * itself.
     */
    private final PayloadFactory payloadFactory;
    /**
     * Used only by newOpenEvent. It is not final, but only the constructor assigns it.
     */
    private DeviceCapabilitiesChecker deviceCapabilitiesChecker;

    public TrackingEventFactoryImpl(@NonNull PayloadFactory payloadFactory,
                                    DeviceCapabilitiesChecker deviceCapabilitiesChecker) {
        this.payloadFactory = payloadFactory;
        this.deviceCapabilitiesChecker = deviceCapabilitiesChecker;
    }

    @Override
    public OpenTrackingEvent newOpenEvent(String productionID, String instanceID,
                                          boolean isSimulcast) {

        // getCapabilities() is called on each invocation, and this class keeps no copy of the
        // result.
        return new OpenTrackingEvent(productionID, instanceID, isSimulcast,
                deviceCapabilitiesChecker.getCapabilities());
    }

    @Override
    public PlaylistLoadedTrackingEvent newPlaylistLoadedEvent(PlayWithAdsRequest request,
                                                              String productionID, String instanceID,
                                                              long timeEventSent) {

        // The request and timeEventSent go only into the payload, and the ids go only to the
        // event. The event constructor takes the payload first, then productionID, then
        // instanceID.
        return new PlaylistLoadedTrackingEvent(payloadFactory
                .newPlaylistLoadedTrackingEventPayLoad(request, timeEventSent),
                productionID,
                instanceID);

    }

    @Override
    public StartUpCompleteEvent newStartUpCompleteEvent(
            PlayerWithAds.PlaybackReporter playlistState,
            String productionID, String instanceID,
            long timeEventSent) {

        // Only the payload factory receives the PlaybackReporter and timeEventSent; the event
        // itself gets just the payload and the ids.
        return new StartUpCompleteEvent(payloadFactory.newStartUpCompleteEventPayLoad(playlistState,
                timeEventSent), productionID, instanceID);

    }


    @Override
    public TransitionStartEvent newTransitionStartEvent(String productionID, String instanceID,
                                                        MediaType mediaTypeFrom, MediaType mediaTypeTo) {
        // This method takes the ids first and the media types last. The payload factory receives
        // only the two media types, in from-then-to order.
        return new TransitionStartEvent(payloadFactory.newTransitionStartEventPayLoad(mediaTypeFrom,
                mediaTypeTo), productionID, instanceID);

    }

    @Override
    public TransitionEndEvent newTransitionEndEvent(String productionID, String instanceID,
                                                    MediaType mediaTypeFrom, MediaType mediaTypeTo,
                                                    long timeTaken) {
        // timeTaken travels only in the payload; the event wrapper knows nothing about durations.
        return new TransitionEndEvent(payloadFactory.newTransitionEndEventPayLoad(mediaTypeFrom,
                mediaTypeTo, timeTaken), productionID, instanceID);
    }

    @Override
    public BufferStartTrackingEvent newBufferEventStart(String productionID, String instanceID,
                                                        MediaType mediaType) {

        return new BufferStartTrackingEvent(payloadFactory.newBufferEventStartPayload(mediaType),
                productionID, instanceID);

    }

    @Override
    public BufferEndTrackingEvent newBufferEndEvent(MediaType mediaType, long bufferTime,
                                                    String productionID,
                                                    String instanceID) {

        // The interface calls this argument timeTaken; here it is bufferTime and only the payload
        // uses it. Unlike most builders here, mediaType comes first and the ids last.
        return new BufferEndTrackingEvent(payloadFactory
                .newBufferEndTrackingEventPayload(mediaType, bufferTime), productionID, instanceID);

    }

    @Override
    public FatalErrorTrackingEvent newPlayerFatalErrorEvent(@NonNull PlayerWithAdsError error,
                                                            String prodId,
                                                            String instanceId) {
        // PLAYER is the error type for failures described by a PlayerWithAdsError rather than a
        // Throwable.
        return new FatalErrorTrackingEvent(payloadFactory
                .newPlayerFatalErrorTrackingEventPayload(error),
                prodId, instanceId, PlayerErrorType.PLAYER);
    }

    @Override
    public FatalErrorTrackingEvent newPrsFatalErrorEvent(@NonNull Throwable throwable,
                                                         String prodId,
                                                         String instanceId) {
        // Same event class as the player variant, but with a Throwable-based payload and
        // PLAYLIST_SERVICE as the error type.
        return new FatalErrorTrackingEvent(payloadFactory
                .newPrsFatalErrorTrackingEventPayload(throwable),
                prodId, instanceId, PlayerErrorType.PLAYLIST_SERVICE);
    }

    @Override
    public FatalErrorTrackingEvent newOtherFatalErrorEvent(Throwable throwable,
                                                           String productionID,
                                                           String instanceID) {
        // The catch-all variant uses UNEXPECTED. Unlike the other two builders, its throwable
        // parameter carries no @NonNull.
        return new FatalErrorTrackingEvent(payloadFactory
                .newOtherFatalErrorTrackingEventPayload(throwable),
                productionID, instanceID, PlayerErrorType.UNEXPECTED);
    }

    @Override
    public VodHeartbeatTrackingEvent newVodHeartbeatEvent(long playbackPos, float bitrateKbps,
                                                          String prodId, String instanceId) {

        // playbackPos and bitrateKbps are passed twice: once into the payload and again,
        // unchanged, to the event constructor.
        TrackingPayload payload = payloadFactory.newVodHeartbeatPayload(playbackPos, bitrateKbps);
        return new VodHeartbeatTrackingEvent(payload, prodId, instanceId, playbackPos, bitrateKbps);
    }

    @Override
    public SimulcastHeartbeatTrackingEvent newSimulcastHeartbeatEvent(float bitrateKbps,
                                                                      String prodId,
                                                                      String instanceId) {

        // Simulcast heartbeats have no playback position, so only the bitrate reaches the payload.
        // The event receives just the payload and the ids.
        TrackingPayload payload = payloadFactory.newSimulcastHeartbeatPayload(bitrateKbps);
        return new SimulcastHeartbeatTrackingEvent(payload, prodId, instanceId);
    }


}
