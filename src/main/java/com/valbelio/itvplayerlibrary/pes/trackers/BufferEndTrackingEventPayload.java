/*
 * Holds the data for a buffer-end tracking event: the media type and the time taken, both stored
 * as strings. Gson serialises them under the names "mediaType" and "timeTaken", and
 * getTrackingEventType always reports BUFFER_END.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public class BufferEndTrackingEventPayload implements TrackingPayload {

    @SerializedName("mediaType")
    private final String mediaType;

    @SerializedName("timeTaken")
    private final String timeTaken;

    /**
     * mediaType must be non-null because its toString() is called; timeTaken is written as decimal
     * text, so 1250 becomes "1250".
     */
    public BufferEndTrackingEventPayload(MediaType mediaType, long timeTaken) {
        this.mediaType = mediaType.toString();
        this.timeTaken = Long.toString(timeTaken);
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
