package com.valbelio.itvplayerlibrary.trackingbase.event.payload;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;

/**
 * <p/>
 * This class contains tracking payload required for playback progress event.
 * <p/>
 * This class is immutable.
 */
public class PlaybackProgressPayload implements TrackingPayload{

    private final String programmeTitle;
    private final long playheadPositionInMs;

    /**
     * Public constructor for {@link com.valbelio.itvplayerlibrary.trackingbase.event.payload.PlaybackProgressPayload} object.
     * @param programmeTitle    the programme title of the event.
     * @param playheadPositionInMs the playhead position of the event in milliseconds.
     */
    public PlaybackProgressPayload(String programmeTitle, long playheadPositionInMs) {
        this.programmeTitle = programmeTitle;
        this.playheadPositionInMs = playheadPositionInMs;
    }

    /**
     * Always returns null.
     */
    @Override
    public TrackingEventType getTrackingEventType() {
        // Consumers that dispatch on the returned type must handle null, since no
        // TrackingEventType constant is assigned to this payload.
        return null;
    }

    public String getProgrammeTitle() {
        return programmeTitle;
    }

    public long getPlayHeadPositionInMs() {
        return playheadPositionInMs;
    }

    @Override
    public String toString() {
        // A null title is printed as 'null' inside the quotes, because of string concatenation.
        return "PlaybackProgressPayload{" +
                "programmeTitle='" + programmeTitle + '\'' +
                ", playheadPositionInMs=" + playheadPositionInMs +
                '}';
    }
}
