/*
 * Maps the linear part of a creative: an optional Duration child and three optional named
 * containers for tracking events, click-throughs and media files. Duration is kept as a string and
 * trimmed on read; the list getters return the bound lists as they are.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class Linear {
    @Element(name = "Duration", required = false)
    private String duration;

    /**
     * Not required, so a missing TrackingEvents container leaves this null, and callers need a
     * null check before iterating.
     */
    @ElementList(name = "TrackingEvents", required = false)
    private List<TrackingEvent> trackingEventsList;

    @ElementList(name = "VideoClicks", required = false)
    private List<ClickThrough> clickThroughList;

    @ElementList(name = "MediaFiles", required = false)
    private List<MediaFile> mediaFileList;

    public String getDuration() {
        return duration != null ? duration.trim() : null;
    }

    public List<TrackingEvent> getTrackingEventsList() {
        return trackingEventsList;
    }

    public List<ClickThrough> getClickThroughList() {
        return clickThroughList;
    }

    public List<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    @Override
    public String toString() {
        return "Linear{" +
                "duration='" + duration + '\'' +
                ", trackingEventsList=" + trackingEventsList +
                ", clickThroughList=" + clickThroughList +
                ", mediaFileList=" + mediaFileList +
                '}';
    }
}
