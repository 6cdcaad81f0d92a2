/*
 * Immutable tracking payload for a start-up-complete event. It carries the media type and the
 * elapsed start-up time, always reports STARTUP_COMPLETE as its event type, and exposes both
 * values through package-private getters.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * Payload for start up complete events.
 */
final class StartUpCompleteEventPayLoadPayload implements TrackingPayload {

    @SerializedName("timeTaken")
    private final long timeTaken;
    @SerializedName("mediaType")
    private final String mediaType;

    /**
     * Arguments arrive as mediaType then timeTaken, the reverse of the field order, so callers
     * must not rely on the field layout.
     */
    StartUpCompleteEventPayLoadPayload(String mediaType, long timeTaken) {
        this.timeTaken = timeTaken;
        this.mediaType = mediaType;
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.STARTUP_COMPLETE;
    }

    long getTimeTaken() {
        return timeTaken;
    }

    String getMediaType() {
        return mediaType;
    }
}
