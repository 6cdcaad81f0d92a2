/*
 * A contract for sending tracking signals: event types with or without a payload, playlist fetch
 * and head-check failures, playlist availability, and fatal and non-fatal playback errors, plus
 * access to the plugin manager.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public interface TrackingCoordinator {

    void sendTrackingEvent(TrackingEventType trackingEventType);

    void sendTrackingEvent(TrackingEventType type, TrackingPayload payload);

    void sendPlaylistFetchFailure(
            String url,
            String playlistMessage,
            String transactionId,
            int httpStatusCode,
            String httpStatusMessage);

    void sendPlaylistHeadCheckFailure(String url, int httpStatusCode, String httpStatusMessage);

    void sendPlaylistAvailableEvent();

    void sendFatalPlaybackError(int errorCode, String errorMessage);

    void sendNonFatalPlaybackError(int errorCode, String errorMessage);

    TrackingPluginManager getPluginManager();

}
