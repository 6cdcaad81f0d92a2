/*
 * Callers report tracking events, with or without a payload. They also report playlist fetch and
 * head-check failures with an HTTP status, playlist availability, and fatal or non-fatal playback
 * errors with a code and message. The manager exposed here controls which plugins are attached.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

/**
 * Hands over tracking events and playback errors to the tracking library.
 */
public interface TrackingCoordinator {

    void sendTrackingEvent(TrackingEventType trackingEventType);

    void sendTrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload);

    void sendPlaylistFetchFailure(String url, String playlistMessage, String transactionId,
            int httpStatusCode, String httpStatusMessage);

    void sendPlaylistHeadCheckFailure(String url, int httpStatusCode, String httpStatusMessage);

    void sendPlaylistAvailableEvent();

    void sendFatalPlaybackError(int errorCode, String errorMessage);

    void sendNonFatalPlaybackError(int errorCode, String errorMessage);

    TrackingPluginManager getPluginManager();
}
