package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.feed.StartAgainData

/**
 * Detects when a Start Again programme has finished and reports it through [Callback].
 */
interface StartAgainPositionCalculator {

    /**
     * startAgainData describes the programme; callback is told when it has finished.
     */
    fun startDetecting(
        startAgainData: StartAgainData,
        callback: Callback
    )

    fun release()

    interface Callback {
        fun onStartAgainProgrammeFinished()
    }
}
