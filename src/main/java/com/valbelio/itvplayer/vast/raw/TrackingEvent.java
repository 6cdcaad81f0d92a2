package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * Tracking events.
 */
@Root(name = "Tracking")
public class TrackingEvent {

    /**
     * Required attribute, so a Tracking element without an event fails to parse.
     */
    @Attribute(name = "event")
    private String event;
    @Text(required = false)
    private String value;

    /**
     * Get the type of event for that url.
     *
     * @return the type of event.
     */
    public String getType() {
        // Returns the event attribute, trimmed.
        return event != null ? event.trim() : null;
    }

    /**
     * Fetch the tracking url.
     *
     * @return the tracking url.
     */
    public String getValue() {
        // Optional text, so this may return null.
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "TrackingEvent{" +
                "event='" + event + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
