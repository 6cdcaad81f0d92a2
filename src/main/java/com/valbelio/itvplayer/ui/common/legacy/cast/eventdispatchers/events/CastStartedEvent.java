/*
 * Event announcing that cast playback started, carrying the media type and a duration in seconds,
 * and reporting STARTED as its type.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events;

import com.valbelio.itvplayer.ui.common.legacy.cast.data.MediaType;

/**
 * Contains information about the cast playback.
 */
public final class CastStartedEvent implements CastEvent {

    public final MediaType mediaType;
    /**
     * Held as a float, unlike the long duration in the playlist event, so fractional seconds are
     * kept.
     */
    public final float durationInSecs;

    public CastStartedEvent(MediaType mediaType, float durationInSecs) {
        this.mediaType = mediaType;
        this.durationInSecs = durationInSecs;
    }

    /**
     * @return duration in seconds
     */
    public float getDurationInSecs() {
        return durationInSecs;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public Type getType() {
        return Type.STARTED;
    }

    @Override
    public String toString() {
        return "CastStartedEvent{"
                + "mediaType="
                + mediaType
                + "durationInSecos="
                + durationInSecs
                + '}';
    }
}
