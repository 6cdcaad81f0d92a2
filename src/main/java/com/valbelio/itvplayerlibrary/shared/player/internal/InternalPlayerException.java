/*
 * Checked exception that wraps a lower-level failure together with the PlayerEvent.EventType it
 * corresponds to, so a handler can report the matching player event.
 */
package com.valbelio.itvplayerlibrary.shared.player.internal;

import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

public class InternalPlayerException extends Exception {

    private final PlayerEvent.EventType eventType;

    public InternalPlayerException(PlayerEvent.EventType eventType, Throwable wrappedException) {
        super(wrappedException);
        this.eventType = eventType;
    }

    public PlayerEvent.EventType getEventType() {
        return eventType;
    }
}
