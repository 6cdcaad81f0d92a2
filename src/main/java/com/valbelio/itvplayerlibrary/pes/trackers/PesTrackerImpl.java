/*
 * Turns player notifications into PES tracking events. onCreate sets up the sender, stores the
 * session ids in the history tracker, starts the heartbeat and sends the open event. Later calls
 * read the ids and times back from the history tracker, build each event through
 * TrackingEventFactory and hand it to the sender. State changes go to the heartbeat timer and to
 * the transition and buffer detectors, and each detected event is sent as it is found. onError
 * maps the error's type to one of three fatal-error events.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.pes.PesOnCreateData;
import com.valbelio.itvplayerlibrary.pes.TrackingEventFactory;
import com.valbelio.itvplayerlibrary.pes.TransitionEndEvent;
import com.valbelio.itvplayerlibrary.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEnd;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEvent;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetector;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEvent;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetector;

import java.util.List;

/**
 * The PES tracker sits within the publisher to take in data from the Player.
 * <p>
 * and then create and send events based on the current state and as the state changes.
 * <p>
 * Events are sent through the {@link PesTrackerEventSender}.
 */
public final class PesTrackerImpl implements PesTracker {

    private final PesTrackerEventSender sender;
    private final TrackingEventFactory trackingEventFactory;
    /**
     * Shared record of ids and timings; each event reads its production and instance ids from
     * here.
     */
    private final PesHistoryTracker historyTracker;
    private final TransitionEventDetector transitionDetector;
    private final BufferEventDetector bufferDetector;
    private final HeartbeatTimer heartbeat;

    /**
     * Set only in onCreate; onInternalChange does not replace it, so heartbeats and start-up
     * complete read the reporter given at onCreate.
     */
    private PlaybackReporter playbackState;
    /**
     * Read by isSimulcast to choose the heartbeat form; it is null until onCreate.
     */
    private PesOnCreateData pesOnCreateData;


    public PesTrackerImpl(TrackingEventFactory trackingEventFactory,
                          PesTrackerEventSender sender,
                          PesHistoryTracker historyTracker,
                          TransitionEventDetector transitionEventDetector,
                          BufferEventDetector bufferEventDetector,
                          HeartbeatTimer heartbeatTimer) {

        this.trackingEventFactory = trackingEventFactory;
        this.sender = sender;
        this.historyTracker = historyTracker;
        this.transitionDetector = transitionEventDetector;
        this.bufferDetector = bufferEventDetector;
        this.heartbeat = heartbeatTimer;
    }

    @Override
    public void onCreate(@NonNull PesOnCreateData eventData,
                         @NonNull PlaybackReporter playbackState) {

        // Both fields must be set before setupHeartbeat, because a heartbeat tick reads them.
        this.pesOnCreateData = eventData;
        this.playbackState = playbackState;

        // The sender is set up before any event is sent; with PesTrackerEventSenderImpl this
        // registers the coordinator on the bus so it receives the open event.
        sender.onCreate();
        // The history must hold the ids before sendOpenEvent reads them.
        historyTracker.onCreate(eventData);

        setupHeartbeat(playbackState);
        sendOpenEvent();
    }

    private void setupHeartbeat(@NonNull PlaybackReporter playbackReporter) {
        // The heartbeat timer calls back into sendHeartbeatEvent on each tick.
        heartbeat.start(playbackReporter, this::sendHeartbeatEvent);
    }

    @VisibleForTesting
    final void sendHeartbeatEvent() {

        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        // Position is read on every tick but is only used for VOD.
        long timeStampInMs = playbackState.getPositionInMs();
        float bitRateKbps = playbackState.getBitrateKbps();

        TrackingEvent heartbeatEvent;

        // Simulcast heartbeats carry only the bitrate; VOD heartbeats also carry the content
        // position, for example position 90500 with bitrate 1500.0.
        if (isSimulcast()) {
            heartbeatEvent = trackingEventFactory.newSimulcastHeartbeatEvent(bitRateKbps, productionId, instanceId);
        } else {
            heartbeatEvent = trackingEventFactory.newVodHeartbeatEvent(timeStampInMs, bitRateKbps, productionId, instanceId);
        }

        sender.sendEvent(heartbeatEvent);
    }


    private boolean isSimulcast() {
        return pesOnCreateData.isSimulcast();
    }

    private void sendOpenEvent() {

        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        // The simulcast flag here comes from the history tracker, while the heartbeat reads it
        // from pesOnCreateData; both are taken from the same eventData in onCreate.
        boolean simulcast = historyTracker.isSimulcast();

        OpenTrackingEvent eventOpen = trackingEventFactory.newOpenEvent(productionId, instanceId, simulcast);
        sender.sendEvent(eventOpen);

        // The open time is recorded after the send, so it marks when the event left, and later
        // playlist and start-up events measure from it.
        historyTracker.setOpenEventSent();
    }

    @Override
    public void onPlayListLoaded(PlayWithAdsRequest request) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        // This is NONE (-1) if the open event has not yet been sent.
        long openTime = historyTracker.getOpenEventTime();

        PlaylistLoadedTrackingEvent event = trackingEventFactory.newPlaylistLoadedEvent(request,
                productionId, instanceId, openTime);

        sender.sendEvent(event);
    }

    @Override
    public void onDestroy() {
        // The sender is torn down first, then the timer is released so no further heartbeat
        // reaches it.
        sender.onDestroy();
        heartbeat.release();
    }

    @Override
    public void onPlayerReady() {
        // The flag is set before sending, so only the first READY notification in a session
        // produces a start-up complete event.
        if (!historyTracker.isStartUpCompleteEventSent()) {
            historyTracker.setStartUpCompleteEventIsSent();

            String productionId = historyTracker.getProductionId();
            String instanceId = historyTracker.getInstanceId();
            long openEventTime = historyTracker.getOpenEventTime();

            // This uses the stored reporter from onCreate, not a fresh one.
            StartUpCompleteEvent startUpEvent = trackingEventFactory.newStartUpCompleteEvent(playbackState, productionId,
                    instanceId, openEventTime);

            sender.sendEvent(startUpEvent);
        }
    }


    @Override
    public void onInternalChange(@NonNull PlaybackReporter playbackState) {
        // The heartbeat decides first whether to run or pause, then the detectors see the same
        // state.
        heartbeat.onInternalChange(playbackState);

        // A single state change can yield several transitions, sent in list order; an empty list
        // sends nothing.
        List<TransitionEvent> transitionEvents = transitionDetector.detectEvents(playbackState);
        sendTransitionEvents(transitionEvents);

        // The detector returns at most one buffer event per change, and null means none.
        BufferEvent bufferEvent = bufferDetector.getEvent(playbackState);
        if (bufferEvent != null) {
            sendBufferEvent(bufferEvent);
        }
    }

    private void sendTransitionEvents(@NonNull List<TransitionEvent> transitionEvents) {
        for (TransitionEvent transitionEvent : transitionEvents) {
            sendTransitionEvent(transitionEvent);
        }
    }

    private void sendTransitionEvent(TransitionEvent transitionEvent) {
        // A transition type other than these two cases sends nothing.
        switch (transitionEvent.getTransitionType()) {
            case TRANSITION_START:
                sendTransitionStartEvent(transitionEvent);
                break;
            case TRANSITION_END:
                sendTransitionEndEvent(transitionEvent);
                break;
        }
    }

    private void sendTransitionStartEvent(TransitionEvent transitionEvent) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        MediaType mediaTypeTo = transitionEvent.getMediaTypeTo();
        MediaType mediaTypeFrom = transitionEvent.getMediaTypeFrom();

        // The factory takes the media types in from-then-to order, whatever order they were read
        // in.
        TransitionStartEvent trackingEvent = trackingEventFactory.newTransitionStartEvent(productionId,
                instanceId,
                mediaTypeFrom,
                mediaTypeTo);

        sender.sendEvent(trackingEvent);
    }

    private void sendTransitionEndEvent(TransitionEvent transitionEvent) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        MediaType mediaTypeFrom = transitionEvent.getMediaTypeFrom();
        MediaType mediaTypeTo = transitionEvent.getMediaTypeTo();

        // The end event carries the duration the detector measured, while the start event carries
        // none.
        long timeTakenInMs = transitionEvent.getTimeTakenInMs();

        TransitionEndEvent trackingEvent = trackingEventFactory.newTransitionEndEvent(productionId,
                instanceId,
                mediaTypeFrom,
                mediaTypeTo,
                timeTakenInMs);

        sender.sendEvent(trackingEvent);
    }

    private void sendBufferEvent(BufferEvent bufferEvent) {
        switch (bufferEvent.getBufferType()) {
            case BUFFER_START:
                sendBufferStart(bufferEvent);
                break;
            case BUFFER_END:
                // BUFFER_END events must be BufferEnd instances for this cast to succeed; only
                // they carry the time taken.
                sendBufferEnd((BufferEnd) bufferEvent);
                break;
        }

    }

    private void sendBufferStart(BufferEvent bufferEvent) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        MediaType mediaType = bufferEvent.getMediaType();

        BufferStartTrackingEvent bufferTrackingEventStart = trackingEventFactory.newBufferEventStart(
                productionId,
                instanceId,
                mediaType);

        sender.sendEvent(bufferTrackingEventStart);

    }

    private void sendBufferEnd(BufferEnd bufferEnd) {

        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        MediaType mediaType = bufferEnd.getMediaType();

        long timeTakenInMs = bufferEnd.getTimeTaken();

        // Unlike the start event, the factory takes media type and duration before the ids here.
        BufferEndTrackingEvent bufferTrackingEventEnd = trackingEventFactory.newBufferEndEvent(
                mediaType,
                timeTakenInMs,
                productionId,
                instanceId);

        sender.sendEvent(bufferTrackingEventEnd);

    }

    @Override
    public void onError(@NonNull PlayerWithAdsError error) {
        PlayerErrorType playerErrorType = error.getType();

        FatalErrorTrackingEvent trackingEvent;

        // Any other error type throws PesTrackerException before anything is sent.
        switch (playerErrorType) {
            case PLAYER:
                trackingEvent = createPlayerEvent(error);
                break;
            case PLAYLIST_SERVICE:
                trackingEvent = createPrsError(error);
                break;
            case UNEXPECTED:
                trackingEvent = createOtherError(error);
                break;
            default:
                throw new PesTrackerException("unrecognized type: " + playerErrorType);
        }

        sender.sendEvent(trackingEvent);

    }

    private FatalErrorTrackingEvent createPlayerEvent(@NonNull PlayerWithAdsError error) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        // Player errors pass the whole error to the factory, while the other two types pass only
        // its cause.
        return trackingEventFactory.newPlayerFatalErrorEvent(error, productionId, instanceId);
    }


    private FatalErrorTrackingEvent createPrsError(@NonNull PlayerWithAdsError error) {

        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        // Only the error's cause is used, so a playlist service error with no cause still builds
        // an event.
        return trackingEventFactory.newPrsFatalErrorEvent(error.getCause(), productionId, instanceId);
    }

    private FatalErrorTrackingEvent createOtherError(PlayerWithAdsError error) {

        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();

        return trackingEventFactory.newOtherFatalErrorEvent(error.getCause(), productionId, instanceId);
    }

}
