/*
 * Posts each tracking call as an event object on an EventBus, leaving delivery to whatever plugins
 * are registered on that bus. Its bus and plugin manager are injected into fields from a Dagger
 * object graph built in the constructor with TrackingBaseModule. Because of this, both fields are
 * set before any send method can run. Playlist failures, playlist availability and playback errors
 * each get their own event class. General tracking types travel as a TrackingEvent with an
 * optional payload.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.FatalPlaybackError;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.NonFatalPlaybackError;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistAvailableEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistFetchFailure;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistHeadCheckFailure;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.module.TrackingBaseModule;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Tracking coordinator that posts tracking events to the EventBus
 */
public class EventBusTrackingCoordinator implements TrackingCoordinator {

    private static final String TAG = EventBusTrackingCoordinator.class.getSimpleName();

    /**
     * Package-private so the generated inject adapter can assign it directly.
     */
    @Inject @NonNull
    EventBus bus;

    @Inject @NonNull
    TrackingPluginManager manager;

    public EventBusTrackingCoordinator() {
        ObjectGraph objectGraph = ObjectGraph.create(new TrackingBaseModule());
        objectGraph.inject(this);
    }

    @Override
    public void sendTrackingEvent(TrackingEventType trackingEventType) {
        // Passes a null payload so that callers without data share the logging and posting of the
        // payload overload.
        sendTrackingEvent(trackingEventType, null);
    }

    @Override
    public void sendTrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload) {
        // Only tracking-type events are logged here; the other send methods post without logging.
        DebugLog.d(TAG, "Received tracking event: " + trackingEventType);
        bus.post(new TrackingEvent(trackingEventType, payload));
    }

    @Override
    public void sendPlaylistFetchFailure(
            String url,
            String playlistMessage,
            String transactionId,
            int httpStatusCode,
            String httpStatusMessage) {
        bus.post(new PlaylistFetchFailure(
                url,
                playlistMessage,
                transactionId,
                httpStatusCode,
                httpStatusMessage));
    }

    @Override
    public void sendPlaylistHeadCheckFailure(String url, int httpStatusCode, String httpStatusMessage) {
        bus.post(new PlaylistHeadCheckFailure(url, httpStatusCode, httpStatusMessage));
    }

    @Override
    public void sendPlaylistAvailableEvent() {
        bus.post(new PlaylistAvailableEvent());
    }

    @Override
    public void sendFatalPlaybackError(int errorCode, String errorMessage) {
        bus.post(new FatalPlaybackError(errorCode, errorMessage));
    }

    @Override
    public void sendNonFatalPlaybackError(int errorCode, String errorMessage) {
        bus.post(new NonFatalPlaybackError(errorCode, errorMessage));
    }

    @Override
    public TrackingPluginManager getPluginManager() {
        return manager;
    }

}
