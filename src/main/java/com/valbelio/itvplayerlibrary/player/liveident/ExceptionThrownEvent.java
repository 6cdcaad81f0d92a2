/*
 * A player event that carries an Exception as its payload under whatever event type the creator
 * chooses. Both values are fixed at construction and returned unchanged.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

@Deprecated
class ExceptionThrownEvent implements PlayerEvent<Exception> {
    private final EventType eventType;
    private final Exception payload;

    public ExceptionThrownEvent(EventType eventType, Exception payload) {
        this.eventType = eventType;
        this.payload = payload;
    }

    @Override
    public EventType getEventType() {
        return eventType;
    }

    @Override
    public Exception getPayload() {
        return payload;
    }
}
