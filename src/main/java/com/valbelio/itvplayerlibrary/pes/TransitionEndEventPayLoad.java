/*
 * Payload for the end of a media-type transition, storing every value as text when it is built, so
 * the JSON carries strings.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.pes.trackers.detector.MediaType;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

final class TransitionEndEventPayLoad implements TrackingPayload {

    @SerializedName("mediaTypeFrom")
    private final String from;
    @SerializedName("mediaTypeTo")
    private final String to;
    @SerializedName("timeTaken")
    private final String timeTaken;

    TransitionEndEventPayLoad(MediaType from, MediaType to, long timeTaken) {
        // A null media type throws here through toString.
        this.from = from.toString();
        this.to = to.toString();
        // The duration is stored as a string, so 1500 appears as "1500" rather than as a number.
        this.timeTaken = Long.toString(timeTaken);
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.TRANSITION_END;
    }

}
