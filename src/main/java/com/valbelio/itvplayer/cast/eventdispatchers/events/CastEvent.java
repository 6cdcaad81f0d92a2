/*
 * Common contract for cast events: each implementation reports one fixed Type value.
 */
package com.valbelio.itvplayer.cast.eventdispatchers.events;

/**
 * Interface representing Cast events
 */

public interface CastEvent {

    enum Type {
        PLAYLIST_UPDATED,
        STARTED
    }

    Type getType();
}
