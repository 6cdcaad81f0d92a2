/*
 * An immutable value object that carries one event kind from the nested enum. Two events are equal
 * when they are of the same class and share a kind, and the hash comes from that kind alone, so
 * events work as map keys and set members.
 */
package com.valbelio.itvplayer.features.playlistplayer.events;

import org.jetbrains.annotations.NotNull;

public class PlaylistPlayerEvent {

    @NotNull
    public final Type type;

    public PlaylistPlayerEvent(@NotNull Type type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a base event of the same type. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PlaylistPlayerEvent that = (PlaylistPlayerEvent) o;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // This assumes type is non-null, as its annotation states. A null type would make this
        // line throw a NullPointerException.
        return type.hashCode();
    }

    /**
     * Represents the different kinds of playlist player events.
     */
    public enum Type {
        PREPARED,
        CONTENT_BREAK_STARTED,
        CONTENT_BREAK_ENDED,
        AD_BREAK_PAUSED,
        AD_BREAK_RESUMED,
        MAIN_CONTENT_PAUSED,
        MAIN_CONTENT_RESUMED,
        SEEK_REQUESTED,
        SEEK_COMPLETE,
        BUFFER_STARTED,
        BUFFER_ENDED,
    }

    @NotNull
    public Type getType() {
        return type;
    }
}
