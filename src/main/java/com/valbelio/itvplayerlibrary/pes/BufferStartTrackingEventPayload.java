package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents the payload of the Buffer_start PES event which is sent when buffering
 * starts.
 *
 */
public final class BufferStartTrackingEventPayload implements TrackingPayload {

    /**
     * This key is the JSON name sent for the field, so changing the string changes the wire
     * format, while renaming the Java field does not.
     */
    @SerializedName("mediaType")
    private final String mediaType;

    /**
     * Constructor.
     *
     * @param mediaType The type of media buffering.
     */
    public BufferStartTrackingEventPayload(MediaType mediaType) {
        // The enum is turned into its string once, here, and a null mediaType throws
        // NullPointerException at construction.
        this.mediaType = mediaType.toString();
    }

    /**
     * @return The {@link TrackingEventType} that this payload belongs to.
     */
    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.BUFFER_START;
    }

    /**
     * @return The type of media buffering.
     */
    public String getMediaType() {
        return mediaType;
    }
}
