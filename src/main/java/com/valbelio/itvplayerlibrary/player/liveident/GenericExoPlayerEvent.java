/*
 * A player event with only a type and a null payload. ExoPlayerRxFunctions creates one with
 * PLAYER_PLAYING to replace each playback-started event that passes its filter.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

@Deprecated
class GenericExoPlayerEvent implements PlayerEvent<Void> {
    private final EventType eventType;

    public GenericExoPlayerEvent(EventType eventType) {
        this.eventType = eventType;
    }

    @Override
    public EventType getEventType() {
        return eventType;
    }

    @Override
    public Void getPayload() {
        return null;
    }

    @Override
    public String toString() {
        return "GenericExoPlayerEvent{" +
                "eventType=" + eventType +
                '}';
    }
}
