/*
 * Payload describing the start of a media-type transition; the from and to media types are
 * converted to strings when it is built and written under the keys mediaTypeFrom and mediaTypeTo.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

final class TransitionStartEventPayLoad implements TrackingPayload {
    @SerializedName("mediaTypeFrom")
    private final String mediaTypeFrom;
    @SerializedName("mediaTypeTo")
    private final String mediaTypeTo;

    public TransitionStartEventPayLoad(MediaType mediaTypeFrom, MediaType mediaTypeTo) {
        // A null argument throws at this point.
        this.mediaTypeFrom = mediaTypeFrom.toString();
        this.mediaTypeTo = mediaTypeTo.toString();
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return null;
    }
}
