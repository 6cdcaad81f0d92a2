/*
 * Holds an event's type, timecode and sticky flag, all set once in the constructor and never
 * changed afterwards.
 */
package com.valbelio.itvplayerlibrary.eventregistry;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;

/**
 * PlayerEvent is a wrapper around an event type, timecode and isSticky flag.
 */
public class PlayerEvent {

    public static final String TIMECODE = "timecode";

    private PlayerEventType eventType;
    private Integer timeCode;
    private boolean isSticky;

    public PlayerEvent(PlayerEventType eventType, Integer timecode, boolean isSticky) {
        this.eventType = eventType;
        this.timeCode = timecode;
        this.isSticky = isSticky;
    }

    public PlayerEventType getEventType() {
        return eventType;
    }

    /**
     * Unboxes the Integer timecode, so an event built with a null timecode throws
     * NullPointerException here.
     */
    public int getTimecode() {
        return timeCode;
    }

    public boolean isSticky() {
        return isSticky;
    }
}
