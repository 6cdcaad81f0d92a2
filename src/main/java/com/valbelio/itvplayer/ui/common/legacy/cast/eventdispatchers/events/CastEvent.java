/*
 * Cast events each report their kind through one Type constant.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events;

public interface CastEvent {
    Type getType();

    enum Type {
        PLAYLIST_UPDATED, STARTED;

        Type() {
        }
    }
}
