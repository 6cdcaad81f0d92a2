package com.valbelio.itvplayerlibrary.player.swappingplayer.event;

import com.valbelio.itvplayerlibrary.event.AdFetchedEvent;

/**
 * Simple DTO class to  to help communication state changes between classes.  This event is used to communicate the
 * active AdFetchedEvent when it changes.  Leaving the new data isntance to be retrieved using a standard "get" method.
 */
public class ActiveVastChangedEvent {

    /**
     * Holds whichever AdFetchedEvent the sender passes, null included; nothing here checks it or
     * replaces it after construction.
     */
    private AdFetchedEvent activeVastEvent;

    public ActiveVastChangedEvent(AdFetchedEvent activeVastEvent) {
        this.activeVastEvent = activeVastEvent;
    }

    public AdFetchedEvent getActiveVastEvent() {
        return this.activeVastEvent;
    }

}
