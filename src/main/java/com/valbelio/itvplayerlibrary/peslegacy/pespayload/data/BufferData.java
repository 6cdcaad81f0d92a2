package com.valbelio.itvplayerlibrary.peslegacy.pespayload.data;

/**
 *
 * A POJO that represents the payload data for buffer events. Can have the data value of timeTaken
 *
 */
@Deprecated
public class BufferData {


    private Long timeTaken;
    private String mediaType;

    /**
     * Leaves timeTaken null. It is a Long, so an unmeasured time stays null rather than 0.
     */
    public BufferData(String mediaType) {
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
