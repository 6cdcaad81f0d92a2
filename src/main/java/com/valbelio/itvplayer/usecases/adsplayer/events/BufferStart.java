package com.valbelio.itvplayer.usecases.adsplayer.events;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

/**
 * {@link PlayerWithAdsEvent} which is triggered when a video currently playing begins buffering.
 */
public class BufferStart extends BufferEvent {

    /**
     * isInAdBreak tells listeners whether buffering began during an ad break rather than main
     * content.
     */
    public BufferStart(boolean isInAdBreak) {
        super(PlayerWithAdsEvent.Type.BUFFER_STARTED, isInAdBreak);
    }

}
