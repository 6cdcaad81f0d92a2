package com.valbelio.itvplayer.vast.raw;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * The Linear boxes the contents of the linear ad.
 */
public class Linear {
    /**
     * Kept as the raw text, e.g. "00:00:30", and never parsed into a time.
     */
    @Element(name = "Duration", required = false)
    private String duration;
    /**
     * Each list is null when its wrapping element is absent.
     */
    @ElementList(name = "TrackingEvents", required = false)
    private List<TrackingEvent> trackingEvents;
    /**
     * The entries are ClickThrough, whose id attribute is required, so an entry without an id
     * fails parsing.
     */
    @ElementList(name = "VideoClicks", required = false)
    private List<ClickThrough> clickThroughs;
    @ElementList(name = "MediaFiles", required = false)
    private List<MediaFile> mediaFiles;

    /**
     * @return the list of click through entities.
     */
    public List<ClickThrough> getClickThroughs() {
        // Returns the parsed list directly, not a copy.
        return clickThroughs;
    }

    /**
     * @return the duration of the linear element of the ad.
     */
    public String getDuration() {
        return duration != null ? duration.trim() : null;
    }

    /**
     * @return the list of media files.
     */
    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * @return the list of tracking events.
     */
    public List<TrackingEvent> getTrackingEvents() {
        return trackingEvents;
    }

    @Override
    public String toString() {
        return "Linear{" +
                "duration='" + duration + '\'' +
                ", trackingEvents=" + trackingEvents +
                ", clickThroughs=" + clickThroughs +
                ", mediaFiles=" + mediaFiles +
                '}';
    }
}
