/*
 * Carries the startup-complete measurement, the media type and the time taken, as a payload that
 * reports the STARTUP_COMPLETE event type and whose JSON keys come from the @SerializedName
 * annotations.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

final class StartUpCompleteEventPayLoadPayload implements TrackingPayload {

    @SerializedName("timeTaken")
    private final long timeTaken;
    @SerializedName("mediaType")
    private final String mediaType;

    /**
     * Takes the media type first and the time second, the reverse of the field order.
     */
    StartUpCompleteEventPayLoadPayload(String mediaType,
                                       long timeTaken) {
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
