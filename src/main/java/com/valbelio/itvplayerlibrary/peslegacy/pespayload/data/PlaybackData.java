package com.valbelio.itvplayerlibrary.peslegacy.pespayload.data;

/**
 *
 * A POJO that represents playback data holding the total duration
 *
 */
@Deprecated
public class PlaybackData {

    private Long totalDuration;

    /**
     * totalDuration is a Long, so a null value is kept as null.
     */
    public PlaybackData(Long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }
}
