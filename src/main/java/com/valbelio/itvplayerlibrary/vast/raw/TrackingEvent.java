/*
 * Maps a Tracking element whose event attribute is required and whose text is optional; getType
 * exposes the event attribute, and both getters trim on read and return null when unset.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Tracking")
public class TrackingEvent {
    @Attribute(name = "event")
    private String event;

    @Text(required = false)
    private String value;

    public String getType() {
        return event != null ? event.trim() : null;
    }

    public String getValue() {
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
