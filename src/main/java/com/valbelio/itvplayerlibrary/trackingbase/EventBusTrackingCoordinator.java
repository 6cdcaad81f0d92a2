/*
 * Turns tracking calls and playback failures into event objects and posts them on the injected bus
 * for whatever subscribers it holds. The constructor builds a Dagger object graph from
 * TrackingBaseModule and injects the bus and the plugin manager, so both are set before any other
 * method runs. Callers reach the manager through getPluginManager to change which plugins are
 * attached.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.trackingbase.event.FatalPlaybackError;
import com.valbelio.itvplayerlibrary.trackingbase.event.NonFatalPlaybackError;
import com.valbelio.itvplayerlibrary.trackingbase.event.PlaylistAvailableEvent;
import com.valbelio.itvplayerlibrary.trackingbase.event.PlaylistFetchFailure;
import com.valbelio.itvplayerlibrary.trackingbase.event.PlaylistHeadCheckFailure;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.valbelio.itvplayerlibrary.trackingbase.module.TrackingBaseModule;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class EventBusTrackingCoordinator implements TrackingCoordinator {
    private static final String TAG = EventBusTrackingCoordinator.class.getSimpleName();

    @Inject @NonNull EventBus bus;
    @Inject @NonNull TrackingPluginManager manager;

    public EventBusTrackingCoordinator() {
        ObjectGraph objectGraph = ObjectGraph.create(new TrackingBaseModule());
        objectGraph.inject(this);
    }

    @Override
    public void sendTrackingEvent(TrackingEventType trackingEventType) {
        // A null payload is passed on, so TrackingEvent receives null whenever no payload is
        // supplied.
        this.sendTrackingEvent(trackingEventType, null);
    }

    @Override
    public void sendTrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload) {
        // The log line is written before posting, so it appears even when no subscriber handles
        // the event.
        DebugLog.d(TAG, "Received tracking event: " + trackingEventType);
        bus.post(new TrackingEvent(trackingEventType, payload));
    }

    @Override
    public void sendPlaylistFetchFailure(
            String url, String playlistMessage, String transactionId, int httpStatusCode,
            String httpStatusMessage) {
        // Each kind of failure is posted as its own event class, so Otto subscribers pick what
        // they handle by the parameter type of their subscribe methods.
        bus.post(new PlaylistFetchFailure(url, playlistMessage, transactionId, httpStatusCode,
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
