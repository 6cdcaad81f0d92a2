/*
 * Immutable buffer-end event that carries the media type and the buffering duration, and always
 * reports Type.BUFFER_END as its buffer type.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import com.valbelio.itvplayerlibrary.pes.payload.Type;

public class BufferEnd implements BufferEvent {

    private final MediaType mediaType;
    /**
     * Milliseconds between the buffer start and this end, as BufferEventDetectorImpl computes
     * them.
     */
    private final long timeTaken;

    public BufferEnd(final MediaType mediaType, final long timeTaken) {
        this.mediaType = mediaType;
        this.timeTaken = timeTaken;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public Type getBufferType() {
        return Type.BUFFER_END;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

}
