package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data;

/**
 * Represents the data of a single Transition event.
 *
 * The 'mediaTypeFrom' and 'mediaTypeTo' fields represent the media type
 * of each leg of the transition pair.
 *
 * The 'timeTaken' field represents the duration of the completed transition event.
 * Note: Since this class is also used to encapsulate the data of a new transition start event, the
 * timeTaken field may be omitted.
 */
@Deprecated
public class TransitionData {

    private String mediaTypeFrom;
    private String mediaTypeTo;
    /**
     * A null timeTaken marks a transition that has only started, as distinct from a zero duration.
     */
    private Long timeTaken;

    public TransitionData(String mediaTypeFrom, String mediaTypeTo) {
        // This form is for a transition start, so timeTaken is left null. The from/to order must
        // match the direction of the transition.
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
