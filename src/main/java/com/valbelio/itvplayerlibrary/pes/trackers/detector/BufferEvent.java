/*
 * Shared view of buffer start and end events: media type and payload type.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import com.valbelio.itvplayerlibrary.pes.payload.Type;

public interface BufferEvent {

    MediaType getMediaType();

    Type getBufferType();

}
