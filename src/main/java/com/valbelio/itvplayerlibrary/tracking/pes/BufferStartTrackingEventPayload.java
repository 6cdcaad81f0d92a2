/*
 * Holds the data sent with a buffering-start tracking event: the media type, stored as its string
 * form so Gson writes it under the "mediaType" key, with the event type fixed to BUFFER_START.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public final class BufferStartTrackingEventPayload implements TrackingPayload {

    @SerializedName("mediaType")
    private final String mediaType;

    public BufferStartTrackingEventPayload(MediaType mediaType) {
        // Converted once here, so a null media type throws at construction rather than at
        // serialisation.
        this.mediaType = mediaType.toString();
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.BUFFER_START;
    }

    public String getMediaType() {
        return mediaType;
    }
}
