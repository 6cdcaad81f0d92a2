package com.valbelio.itvplayerlibrary.peslegacy.pespayload.data;

/**
 *
 * A POJO that represents the data payload for transition events. Can have the values of timeTaken,
 * and mediaTypeFrom, mediaTypeTo.
 *
 */
@Deprecated
public class TransitionData {

    private Long timeTaken;
    private String mediaTypeFrom;
    private String mediaTypeTo;


    /**
     * Leaves timeTaken null. mediaTypeFrom comes first and mediaTypeTo second, so swapping them
     * reverses the reported transition.
     */
    public TransitionData(String mediaTypeFrom, String mediaTypeTo) {
        this(mediaTypeFrom, mediaTypeTo, null);
    }

    public TransitionData(String mediaTypeFrom, String mediaTypeTo, Long timeTaken) {
        this.mediaTypeFrom = mediaTypeFrom;
        this.mediaTypeTo = mediaTypeTo;
        this.timeTaken = timeTaken;
    }

    public String getMediaTypeFrom() {
        return mediaTypeFrom;
    }

    public String getMediaTypeTo() {
        return mediaTypeTo;
    }

    public Long getTimeTaken() {
        return timeTaken;
    }

}
