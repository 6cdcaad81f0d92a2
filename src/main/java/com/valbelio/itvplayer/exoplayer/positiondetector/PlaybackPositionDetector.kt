package com.valbelio.itvplayer.exoplayer.positiondetector

import io.reactivex.Observable

/**
 * Positions are percentages of the duration. 0 means playback started and 100 means it ended.
 */
interface PlaybackPositionDetector {

    /**
     * Sets the positions of the video to report, relative to the duration.
     * Each Int parameter is expected to be a value between 0 and 100, including both.
     * @return Observable on which the passed positions are reported
     * @throws IllegalArgumentException if any positionsToReport value are not within bounds
     */
    fun setPositionsToReport(positions: List<Int>): Observable<Int>

    /**
     * Stops reporting positions and completes the returned observable.
     */
    fun release()
}
