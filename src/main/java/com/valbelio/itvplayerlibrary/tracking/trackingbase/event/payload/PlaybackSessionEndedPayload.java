/*
 * Describes a finished playback session as a PLAYBACK_SESSION_ENDED tracking payload. It holds the
 * start and finish positions, the content length and the production id, plus a watched percentage
 * worked out once in the constructor.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;

public class PlaybackSessionEndedPayload implements TrackingPayload {

  private long startPosition;
  private long finishPosition;
  private long contentLength;
  private String productionId;
  /**
   * Derived from finishPosition and contentLength in the constructor; nothing else in this class
   * assigns it.
   */
  private double percentWatched;

  public PlaybackSessionEndedPayload(long startPosition, long finishPosition, long contentLength,
      String productionId) {
    this.startPosition = startPosition;
    this.finishPosition = finishPosition;
    this.contentLength = contentLength;
    this.productionId = productionId;
    this.percentWatched =
        (finishPosition > 0 && contentLength > 0) ? (100 * finishPosition) / contentLength : 0;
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
