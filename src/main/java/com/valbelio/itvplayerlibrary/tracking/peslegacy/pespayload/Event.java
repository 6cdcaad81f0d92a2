/*
 * Event node that pairs a caller-supplied name and message with a fixed system value; the message
 * can be any object and is stored as given.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

@Deprecated
public class Event {

    /**
     * For Android, this node holds the string "player"
     */
    private static final String SYSTEM = "player";

    private final String name;

    private final Object message;

    public Event(final String name, final Object message) {
        this.name = name;
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned from the constant, so every event reports the same system.
     */
    public String getSystem() {
        return SYSTEM;
    }
}
