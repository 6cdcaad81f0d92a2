package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data;

/**
 * Represents the data of a single Buffer event.
 *
 * The 'mediaType' represents the media type of the started or completed buffer event.
 *
 * The 'timeTaken' field represents the duration of the completed buffer event.
 * Note: Since this class is also used to encapsulate the data of a new buffer start event, the
 * timeTaken field may be omitted.
 */
@Deprecated
public class BufferData {

    private String mediaType;
    /**
     * A boxed Long lets a missing duration (null) be told apart from zero.
     */
    private Long timeTaken;

    public BufferData(String mediaType) {
        // This form is for a buffer start, so timeTaken is left null.
        this(mediaType, null);
    }

    public BufferData(String mediaType, Long timeTaken) {
        this.mediaType = mediaType;
        this.timeTaken = timeTaken;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Long getTimeTaken() {
        return timeTaken;
    }
}
