package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;

/**
 * Represents an event emitted during the life cycle of the Player.
 */
public class PlayerWithAdsEvent {

    /**
     * The type of event.
     */
    @NonNull
    private final Type type;

    /**
     * An event carries only its type, so any extra detail has to be expressed as a distinct Type
     * value.
     */
    public PlayerWithAdsEvent(@NonNull Type type) {
        this.type = type;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    /**
     * The type of event.
     */
    public enum Type {
        PREPARED,
        AD_BREAK_STARTED,
        AD_BREAK_ENDED,
        AD_BREAK_PAUSED,
        MAIN_CONTENT_PAUSED,
        SEEK_COMPLETE,
        BUFFER_STARTED,
        BUFFER_ENDED
    }

}
