/*
 * Buffer-start event that holds only the media type in which buffering began; its buffer type is
 * always Type.BUFFER_START, and it carries no duration.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import com.valbelio.itvplayerlibrary.pes.payload.Type;

public class BufferStart implements BufferEvent {

    private final MediaType mediaType;

    public BufferStart(final MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public Type getBufferType() {
        return Type.BUFFER_START;
    }

}
