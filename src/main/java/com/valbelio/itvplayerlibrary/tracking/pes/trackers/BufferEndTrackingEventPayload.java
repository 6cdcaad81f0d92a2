/*
 * Builds the payload for a buffer-end tracking event, holding the media type and the buffering
 * time as strings under the JSON keys set by the Gson annotations, and tags it as BUFFER_END.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public class BufferEndTrackingEventPayload implements TrackingPayload {

    @SerializedName("mediaType")
    private final String mediaType;

    @SerializedName("timeTaken")
    private final String timeTaken;

    public BufferEndTrackingEventPayload(MediaType mediaType, long timeBufferedInMs) {
        this.mediaType = mediaType.toString();
        // Milliseconds are stored as decimal text, so 1500 becomes "1500".
        this.timeTaken = Long.toString(timeBufferedInMs);
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.BUFFER_END;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

}
