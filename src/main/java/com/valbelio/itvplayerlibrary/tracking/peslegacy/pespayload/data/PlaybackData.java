package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data;

/**
 * Represents the data of a playback event.
 */
@Deprecated
public class PlaybackData {

    /**
     * This may be null because the boxed type allows no duration to be given.
     */
    private Long totalDuration;

    public PlaybackData(Long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }

}
