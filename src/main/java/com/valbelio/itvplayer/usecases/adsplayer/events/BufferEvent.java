/*
 * Base for buffering events, carrying the event type and whether the buffering happened during an
 * ad break; its constructor is package-private.
 */
package com.valbelio.itvplayer.usecases.adsplayer.events;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

public class BufferEvent extends PlayerWithAdsEvent {

    private final boolean isInBreak;

    BufferEvent(@NonNull PlayerWithAdsEvent.Type type, boolean isInBreak) {
        super(type);
        this.isInBreak = isInBreak;
    }

    public boolean isInBreak() {
        return isInBreak;
    }

}
