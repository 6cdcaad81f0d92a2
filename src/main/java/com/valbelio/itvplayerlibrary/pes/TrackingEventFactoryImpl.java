/*
 * Builds each tracking event by asking PayloadFactory for the matching payload and wrapping it
 * with the production id and instance id. The open event is the exception: it takes no payload
 * from the factory and instead captures the device capabilities reported by
 * DeviceCapabilitiesChecker when it is built. Both collaborators are supplied through the
 * constructor and kept for the factory's lifetime, so every event built by one instance uses the
 * same payload factory and capability checker.
 */
package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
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
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class TrackingEventFactoryImpl implements TrackingEventFactory {

    /**
     * Creates the payload for every event except the open event.
     */
    private final PayloadFactory payloadFactory;
    /**
     * Queried only by newOpenEvent; assigned once in the constructor.
     */
    private DeviceCapabilitiesChecker deviceCapabilitiesChecker;

    public TrackingEventFactoryImpl(@NonNull PayloadFactory payloadFactory, DeviceCapabilitiesChecker deviceCapabilitiesChecker) {
        this.payloadFactory = payloadFactory;
        this.deviceCapabilitiesChecker = deviceCapabilitiesChecker;
    }

    @Override
    public OpenTrackingEvent newOpenEvent(String prodId, String instanceId, boolean liveMedia) {
        // Capabilities are read on each call, not cached, so each open event reflects what the
        // checker reports at that moment.
        return new OpenTrackingEvent(prodId, instanceId, liveMedia,
                deviceCapabilitiesChecker.getCapabilities());
    }

    @Override
    public PlaylistLoadedTrackingEvent newPlaylistLoadedEvent(PlayWithAdsRequest playerRequest, String prodId, String instanceId,
                                                              long startupBeginTime) {
        // The request and start time go only into the payload; the event itself receives just the
        // payload and the two ids.
        return new PlaylistLoadedTrackingEvent(payloadFactory.newPlaylistLoadedTrackingEventPayLoad(playerRequest, startupBeginTime),
                prodId, instanceId);
    }

    @Override
    public StartUpCompleteEvent newStartUpCompleteEvent(PlayerWithAds.PlaybackReporter playlistState,
                                                        String prodId,
                                                        String instanceId,
                                                        long startupMillis) {
        return new StartUpCompleteEvent(payloadFactory.newStartUpCompleteEventPayLoad(playlistState, startupMillis),
                prodId, instanceId);
    }

    @Override
    public TransitionStartEvent newTransitionStartEvent(String prodId,
                                                        String instanceId,
                                                        MediaType mediaTypeFrom,
                                                        MediaType mediaTypeTo) {
        // The same from/to pair can later be passed to newTransitionEndEvent together with the
        // time taken, giving matching start and end events for one switch.
        return new TransitionStartEvent(payloadFactory.newTransitionStartEventPayLoad(mediaTypeFrom, mediaTypeTo),
                prodId, instanceId);
    }

    @Override
    public TransitionEndEvent newTransitionEndEvent(String prodId,
                                                    String instanceId,
                                                    MediaType mediaTypeFrom,
                                                    MediaType mediaTypeTo,
                                                    long timeTaken) {
        // timeTaken is handed to the payload, which stores it as a string.
        return new TransitionEndEvent(payloadFactory.newTransitionEndEventPayLoad(mediaTypeFrom, mediaTypeTo, timeTaken),
                prodId, instanceId);
    }

    @Override
    public BufferStartTrackingEvent newBufferEventStart(String prodId, String instanceId, MediaType mediaType) {
        return new BufferStartTrackingEvent(payloadFactory.newBufferEventStartPayload(mediaType), prodId, instanceId);
    }

    @Override
    public BufferEndTrackingEvent newBufferEndEvent(MediaType mediaType, long timeTaken, String prodId, String instanceId) {
        // Media type then time here, matching the payload factory call rather than the ids-first
        // order used by most methods.
        return new BufferEndTrackingEvent(payloadFactory.newBufferEndTrackingEventPayload(mediaType, timeTaken),
                prodId, instanceId);
    }

    @Override
    public FatalErrorTrackingEvent newPlayerFatalErrorEvent(@NonNull PlayerWithAdsError error, String prodId, String instanceId) {
        // The error-type tag lets receivers tell the three fatal-error sources apart even though
        // all of them produce the same event class: PLAYER here, PLAYLIST_SERVICE and UNEXPECTED
        // below.
        return new FatalErrorTrackingEvent(payloadFactory.newPlayerFatalErrorTrackingEventPayload(error),
                prodId, instanceId, PlayerErrorType.PLAYER);
    }

    @Override
    public FatalErrorTrackingEvent newPrsFatalErrorEvent(@NonNull Throwable throwable, String prodId, String instanceId) {
        return new FatalErrorTrackingEvent(payloadFactory.newPrsFatalErrorTrackingEventPayload(throwable),
                prodId, instanceId, PlayerErrorType.PLAYLIST_SERVICE);
    }

    @Override
    public FatalErrorTrackingEvent newOtherFatalErrorEvent(Throwable e, String prodId, String instanceId) {
        return new FatalErrorTrackingEvent(payloadFactory.newOtherFatalErrorTrackingEventPayload(e),
                prodId, instanceId, PlayerErrorType.UNEXPECTED);
    }

    @Override
    public VodHeartbeatTrackingEvent newVodHeartbeatEvent(long position, float averageBitrate, String prodId, String instanceId) {
        // Position and bitrate go both into the payload and straight to the event, so the event
        // holds them as values apart from the payload.
        TrackingPayload payload = payloadFactory.newVodHeartbeatPayload(position, averageBitrate);
        return new VodHeartbeatTrackingEvent(payload, prodId, instanceId, position, averageBitrate);
    }

    @Override
    public SimulcastHeartbeatTrackingEvent newSimulcastHeartbeatEvent(float averageBitrate, String prodId, String instanceId) {
        // Takes only the bitrate; unlike the VOD heartbeat, no position is passed to the payload
        // or the event.
        final TrackingPayload payload = payloadFactory.newSimulcastHeartbeatPayload(averageBitrate);
        return new SimulcastHeartbeatTrackingEvent(payload, prodId, instanceId);
    }
}
