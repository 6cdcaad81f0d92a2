package com.valbelio.itvplayer.usecases.adsplayer.events;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

/**
 * {@link PlayerWithAdsEvent} which is triggered when a video currently playing has stopped
 * buffering.
 */
public class BufferEnd extends BufferEvent {

    /**
     * Milliseconds. When BufferEventDetectorImpl builds it, this is the time since the previous
     * snapshot, not since buffering began.
     */
    private final long timeTaken;

    public BufferEnd(long timeTakenInMillis, boolean isInAdBreak) {
        super(PlayerWithAdsEvent.Type.BUFFER_ENDED, isInAdBreak);
        timeTaken = timeTakenInMillis;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

}
