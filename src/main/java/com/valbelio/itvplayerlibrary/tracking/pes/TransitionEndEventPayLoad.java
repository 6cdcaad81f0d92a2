/*
 * Immutable payload for the end of a media type transition that turns every value into a string at
 * construction. Both MediaType values go through toString() and timeTaken through Long.toString,
 * so 250 is stored as "250". A null media type throws NullPointerException. The event type is
 * always TRANSITION_END.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

final class TransitionEndEventPayLoad implements TrackingPayload {

    @SerializedName("mediaTypeFrom")
    private final String from;
    @SerializedName("mediaTypeTo")
    private final String to;
    @SerializedName("timeTaken")
    private final String timeTaken;

    TransitionEndEventPayLoad(MediaType from, MediaType to, long timeTaken) {
        this.from = from.toString();
        this.to = to.toString();
        this.timeTaken = Long.toString(timeTaken);
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.TRANSITION_END;
    }

}
