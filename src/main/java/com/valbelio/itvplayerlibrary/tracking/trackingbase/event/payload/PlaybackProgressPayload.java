/*
 * Holds a programme title and a playhead position in milliseconds as a tracking payload; both are
 * fixed at construction and read through getters or toString.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;

public class PlaybackProgressPayload implements TrackingPayload {

  private final String programmeTitle;
  private final long playheadPositionInMs;

  public PlaybackProgressPayload(String programmeTitle, long playheadPositionInMs) {
    this.programmeTitle = programmeTitle;
    this.playheadPositionInMs = playheadPositionInMs;
  }

  @Override
  public TrackingEventType getTrackingEventType() {
    return null;
  }

  public String getProgrammeTitle() {
    return programmeTitle;
  }

  /**
   * The getter is spelled getPlayHeadPositionInMs, while the field is playheadPositionInMs.
   */
  public long getPlayHeadPositionInMs() {
    return playheadPositionInMs;
  }

  @Override
  public String toString() {
    // The output looks like PlaybackProgressPayload{programmeTitle='News',
    // playheadPositionInMs=1200}.
    return "PlaybackProgressPayload{" +
        "programmeTitle='" + programmeTitle + '\'' +
        ", playheadPositionInMs=" + playheadPositionInMs +
        '}';
  }
}
