package com.valbelio.itvplayerlibrary.shared.player;

/**
 * Events coming out of the player.
 *
 * @param <T> type of event's payload. Can be Void, but not null.
 */
public interface PlayerEvent<T> {

    /**
     * InternalPlayerException reuses these values to tag the failure it wraps.
     */
    enum EventType {
        EMPTY,
        PLAYER_IDLE,
        PLAYER_PREPARING,
        PLAYER_PLAYBACK_STARTED,
        PLAYER_BUFFERING,
        PLAYER_PLAYING,
        PLAYER_PAUSED,
        PLAYER_ITEM_COMPLETE,
        PLAYLIST_FETCH_FAILURE,
        PLAYER_SETUP_FAILURE,
        PLAYER_FATAL_ERROR,
        PLAYER_RESOLVER_START,
    }

    /**
     * Returns the event.
     *
     * @return event
     */
    EventType getEventType();

    /**
     * For events with no data, T is Void.
     */
    T getPayload();
}
