/*
 * Turns player lifecycle callbacks, the player event stream and playback state changes into
 * tracking events, and passes them to the sender. Each event carries the production and instance
 * ids read from the history tracker. onCreate must run first: it stores the creation data and
 * playback reporter, starts the sender and the history, starts the heartbeat timer that calls back
 * into sendHeartbeatEvent, sends the open event and subscribes to buffer events. Later callbacks
 * each build events through the factory. onDestroy unsubscribes, stops the sender and releases the
 * heartbeat.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferEnd;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferEvent;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferStart;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.pes.PesOnCreateData;
import com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactory;
import com.valbelio.itvplayerlibrary.tracking.pes.TransitionEndEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetector;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public final class PesTrackerImpl implements PesTracker {

    @NonNull
    private final TrackingEventFactory trackingEventFactory;

    @NonNull
    private final PesTrackerEventSender sender;

    @NonNull
    private final PesHistoryTracker historyTracker;

    @NonNull
    private final TransitionEventDetector transitionDetector;

    @NonNull
    private final HeartbeatTimer heartbeat;

    /**
     * Null until onCreate; sendHeartbeatEvent reads position and bitrate from it, and
     * onPlayerReady passes it to the factory.
     */
    private PlayerWithAds.PlaybackReporter playbackState;
    /**
     * Null until onCreate; its simulcast flag picks the heartbeat variant.
     */
    private PesOnCreateData pesOnCreateData;

    /**
     * Kept so onDestroy can unsubscribe; null before onCreate and after onDestroy.
     */
    private Subscription playerEventSubscription;

    public PesTrackerImpl(
            @NonNull TrackingEventFactory factory,
            @NonNull PesTrackerEventSender sender,
            @NonNull PesHistoryTracker historyTracker,
            @NonNull TransitionEventDetector transitionDetector,
            @NonNull HeartbeatTimer heartbeat) {

        this.trackingEventFactory = factory;
        this.sender = sender;
        this.historyTracker = historyTracker;
        this.transitionDetector = transitionDetector;
        this.heartbeat = heartbeat;
    }

    @Override
    public void onCreate(
            @NonNull PesOnCreateData pesOnCreateData,
            @NonNull PlayerWithAds.PlaybackReporter playbackState,
            @NonNull Observable<PlayerWithAdsEvent> playerEventObservable) {

        this.pesOnCreateData = pesOnCreateData;
        this.playbackState = playbackState;

        // The sender is started before the open event below is sent through it.
        sender.onCreate();

        // The history is initialised from the creation data before the open event and later events
        // read the production and instance ids from it.
        historyTracker.onCreate(pesOnCreateData);
        setupHeartbeat(playbackState);
        sendOpenEvent();
        // Subscribing comes after sendOpenEvent, so every buffer event handled by
        // handlePlayerEvent is sent after the open event.
        subscribeToPlayerEvents(playerEventObservable);
    }

    private void setupHeartbeat(@NonNull PlayerWithAds.PlaybackReporter playbackState) {
        // The timer is given the reporter and a callback to this tracker; it decides when
        // sendHeartbeatEvent runs.
        heartbeat.start(playbackState, this::sendHeartbeatEvent);
    }

    /**
     * Package-private so the heartbeat callback can reach it. A VOD heartbeat carries the content
     * position and the bitrate, for example 90000 ms and 2500 kbps; a simulcast heartbeat carries
     * only the bitrate.
     */
    void sendHeartbeatEvent() {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        long contentPos = playbackState.getPositionInMs();
        float bitrate = playbackState.getBitrateKbps();

        TrackingEvent event;

        // The choice comes from the creation data stored in onCreate.
        if(isSimulcast()) {
            event = trackingEventFactory.newSimulcastHeartbeatEvent(bitrate, productionId, instanceId);
        } else {
            event = trackingEventFactory.newVodHeartbeatEvent(contentPos, bitrate, productionId, instanceId);
        }

        sender.sendEvent(event);
    }

    private boolean isSimulcast() {
        return pesOnCreateData.isSimulcast();
    }

    private void sendOpenEvent() {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        boolean isSimulcast = historyTracker.isSimulcast();

        OpenTrackingEvent openTrackingEvent = trackingEventFactory
                .newOpenEvent(productionId, instanceId, isSimulcast);
        sender.sendEvent(openTrackingEvent);

        // Marked only after sendEvent returns, so a failing send leaves the history without the
        // open mark.
        historyTracker.setOpenEventSent();
    }

    private void subscribeToPlayerEvents(@NonNull Observable<PlayerWithAdsEvent> playerEventObservable) {
        playerEventSubscription = playerEventObservable.subscribe(this::handlePlayerEvent);
    }

    /**
     * Only buffer start and end are tracked; other event types are dropped. Each cast relies on
     * the event type matching its class, and a mismatch throws ClassCastException inside the
     * subscriber.
     */
    void handlePlayerEvent(PlayerWithAdsEvent playerWithAdsEvent) {
        switch(playerWithAdsEvent.getType()) {
            case BUFFER_STARTED:
                sendBufferStart((BufferStart) playerWithAdsEvent);
                break;
            case BUFFER_ENDED:
                sendBufferEnd((BufferEnd) playerWithAdsEvent);
                break;
        }
    }

    @Override
    public void onPlayListLoaded(PlayWithAdsRequest request) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        // The open event time goes to the factory together with the playlist request.
        long openEventTime = historyTracker.getOpenEventTime();

        PlaylistLoadedTrackingEvent event = trackingEventFactory.newPlaylistLoadedEvent(request, productionId, instanceId, openEventTime);
        sender.sendEvent(event);
    }

    @Override
    public void onDestroy() {
        // The guard lets onDestroy run before onCreate. Clearing the field makes a second
        // onDestroy skip the unsubscribe.
        if(playerEventSubscription != null) {
            playerEventSubscription.unsubscribe();
            playerEventSubscription = null;
        }
        sender.onDestroy();
        heartbeat.release();
    }

    @Override
    public void onPlayerReady() {
        // The flag is set before the event is built, so only the first ready callback for this
        // history sends a start-up complete event; later calls do nothing.
        if(!historyTracker.isStartUpCompleteEventSent()) {
            historyTracker.setStartUpCompleteEventIsSent();
            String productionId = historyTracker.getProductionId();
            String instanceId = historyTracker.getInstanceId();
            long openEventTime = historyTracker.getOpenEventTime();

            StartUpCompleteEvent event = trackingEventFactory.newStartUpCompleteEvent(playbackState, productionId, instanceId, openEventTime);
            sender.sendEvent(event);
        }
    }

    @Override
    public void onInternalChange(@NonNull PlayerWithAds.PlaybackReporter reporter) {
        // The heartbeat gets the new reporter before transitions are detected from it.
        heartbeat.onInternalChange(reporter);
        // The detector may return zero, one or several transitions per change, and they are sent
        // in list order.
        List<TransitionEvent> transitionEvent = transitionDetector.detectEvents(reporter);
        sendTransitionEvents(transitionEvent);
    }

    private void sendTransitionEvents(@NonNull List<TransitionEvent> transitionEvents) {
        for(TransitionEvent transitionEvent : transitionEvents) {
            sendTransitionEvent(transitionEvent);
        }
    }

    private void sendTransitionEvent(TransitionEvent transitionEvent) {
        // Transition types other than start and end send nothing.
        switch(transitionEvent.getTransitionType()) {
            case TRANSITION_START:
                sendTransitionStartEvent(transitionEvent);
                break;
            case TRANSITION_END:
                sendTransitionEndEvent(transitionEvent);
                break;
        }
    }

    private void sendTransitionStartEvent(TransitionEvent event) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        MediaType to = event.getMediaTypeTo();
        MediaType from = event.getMediaTypeFrom();
        TransitionStartEvent transitionStartEvent = trackingEventFactory
                .newTransitionStartEvent(productionId, instanceId, from, to);
        sender.sendEvent(transitionStartEvent);
    }

    private void sendTransitionEndEvent(TransitionEvent event) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        MediaType to = event.getMediaTypeTo();
        MediaType from = event.getMediaTypeFrom();
        // Only end events carry the time the transition took.
        long timeTaken = event.getTimeTakenInMs();
        TransitionEndEvent eventToSend = trackingEventFactory
                .newTransitionEndEvent(productionId, instanceId, from, to, timeTaken);
        sender.sendEvent(eventToSend);
    }


    private void sendBufferStart(BufferEvent bufferEvent) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        MediaType mediaType = getMediaType(bufferEvent.isInBreak());
        BufferStartTrackingEvent event = trackingEventFactory.newBufferEventStart(productionId, instanceId, mediaType);
        sender.sendEvent(event);
    }

    /**
     * A buffer event inside an ad break is tagged AD; any other buffer event is tagged MAIN.
     */
    private MediaType getMediaType(boolean isInBreak) {
        return isInBreak ? MediaType.AD : MediaType.MAIN;
    }

    private void sendBufferEnd(BufferEnd bufferEvent) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        MediaType mediaType = getMediaType(bufferEvent.isInBreak());
        // The end event adds the buffering duration reported by the player event.
        long timeTaken = bufferEvent.getTimeTaken();

        BufferEndTrackingEvent event = trackingEventFactory
                .newBufferEndEvent(mediaType, timeTaken, productionId, instanceId);
        sender.sendEvent(event);
    }

    @Override
    public void onError(@NonNull PlayerWithAdsError error) {
        PlayerErrorType type = error.getType();

        FatalErrorTrackingEvent event;

        // Each error type maps to one factory method. Player errors pass the whole error; playlist
        // service and unexpected errors pass only its cause.
        switch(type) {
            case PLAYER:
                event = createPlayerEvent(error);
                break;
            case PLAYLIST_SERVICE:
                event = createPrsError(error);
                break;
            case UNEXPECTED:
                event = createOtherError(error);
                break;
            default:
                // An unmapped type throws before anything is sent, so no fatal error event goes
                // out for it.
                throw new PesTrackerException("unrecognized type: " + type);
        }

        sender.sendEvent(event);
    }

    private FatalErrorTrackingEvent createPlayerEvent(@NonNull PlayerWithAdsError playerError) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        return trackingEventFactory.newPlayerFatalErrorEvent(playerError, productionId, instanceId);
    }

    private FatalErrorTrackingEvent createPrsError(@NonNull PlayerWithAdsError error) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        return trackingEventFactory.newPrsFatalErrorEvent(error.getCause(), productionId, instanceId);
    }
    private FatalErrorTrackingEvent createOtherError(PlayerWithAdsError error) {
        String productionId = historyTracker.getProductionId();
        String instanceId = historyTracker.getInstanceId();
        return trackingEventFactory.newOtherFatalErrorEvent(error.getCause(), productionId, instanceId);
    }
}
