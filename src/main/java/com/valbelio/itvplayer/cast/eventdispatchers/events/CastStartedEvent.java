/*
 * Carries a STARTED event with the media type now playing and its duration, both set once in the
 * constructor.
 */
package com.valbelio.itvplayer.cast.eventdispatchers.events;

import com.valbelio.itvplayer.cast.data.MediaType;

/**
 * Cast event of type {@link CastEvent.Type#STARTED}
 */

public final class CastStartedEvent implements CastEvent {

    private final MediaType mediaType;

    /**
     * A float here, whereas the playlist-updated event keeps its duration as a long.
     */
    private final float durationInSecs;

    /**
     * mediaType is stored as passed with no null check, so getMediaType may return null.
     */
    public CastStartedEvent(MediaType mediaType, float durationInSecs) {
        this.mediaType = mediaType;
        this.durationInSecs = durationInSecs;
    }

    @Override
    public  Type getType() {
        return Type.STARTED;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public float getDurationInSecs() {
        return durationInSecs;
    }

    @Override
    public String toString() {
        return "CastStartedEvent{"
                + "mediaType=" + mediaType
                + "durationInSecos=" + durationInSecs
                + '}';
    }
}
