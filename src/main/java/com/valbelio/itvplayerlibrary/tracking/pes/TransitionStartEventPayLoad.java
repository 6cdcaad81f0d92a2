/*
 * Immutable payload for the start of a media type transition. It stores the source and target
 * MediaType as their toString() text under the JSON keys mediaTypeFrom and mediaTypeTo. A null
 * argument makes the constructor throw NullPointerException. Unlike the end payload, it carries no
 * elapsed time.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * Tracking payload representing the start of a mediaType transition.
 */
final class TransitionStartEventPayLoad implements TrackingPayload {

    @SerializedName("mediaTypeFrom")
    private final String mediaTypeFrom;

    @SerializedName("mediaTypeTo")
    private final String mediaTypeTo;

    public TransitionStartEventPayLoad(MediaType mediaTypeFrom, MediaType mediaTypeTo) {
        this.mediaTypeFrom = mediaTypeFrom.toString();
        this.mediaTypeTo = mediaTypeTo.toString();
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return null;
    }
}
