/*
 * Packages an ended playback session as a tracking payload tagged PLAYBACK_SESSION_ENDED: its
 * start and finish positions, programme length and production id. The watched percentage is
 * derived once in the constructor. Values are set only by the constructor and are read through
 * getters and toString.
 */
package com.valbelio.itvplayerlibrary.trackingbase.event.payload;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;

/**
 * <p/>
 * This class contains tracking payload required for playback ended event.
 * <p/>
 * This class is immutable.
 */
public class PlaybackSessionEndedPayload implements TrackingPayload {

    private long startPosition;
    private long finishPosition;
    private long contentLength; // this refers to the length of the programme
    private String productionId;
    private double percentWatched;

    public PlaybackSessionEndedPayload(long startPosition,
                                       long finishPosition,
                                       long contentLength,
                                       String productionId) {
        this.startPosition = startPosition;
        this.finishPosition = finishPosition;
        this.contentLength = contentLength;
        this.productionId = productionId;
        // The division runs in long arithmetic before widening to double, so the fraction is
        // dropped: finish 45000 and length 60000 give 75.0, and finish 1 and length 3 give 33.0. A
        // zero or negative finish or length gives 0 and avoids dividing by zero. A finish past the
        // length gives more than 100.
        this.percentWatched = (finishPosition > 0 && contentLength > 0) ? (100 * finishPosition) / contentLength : 0;
    }


    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.PLAYBACK_SESSION_ENDED;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getFinishPosition() {
        return finishPosition;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getProductionId() {
        return productionId;
    }

    public double getPercentWatched() {
        return percentWatched;
    }

    @Override
    public String toString() {
        return "PlaybackSessionEndedPayload{" +
                "startPosition=" + startPosition +
                ", finishPosition=" + finishPosition +
                ", contentLength=" + contentLength +
                ", productionId='" + productionId + '\'' +
                ", percentWatched=" + percentWatched +
                '}';
    }
}
