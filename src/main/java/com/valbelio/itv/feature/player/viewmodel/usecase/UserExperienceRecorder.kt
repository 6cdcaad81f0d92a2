package com.valbelio.itv.feature.player.viewmodel.usecase

import javax.inject.Inject

/**
 * Records buffering during playback and judges whether the user experience was good.
 */
class UserExperienceRecorder @Inject constructor() {
    /**
     * Nothing here resets it, so one buffer event spoils every later verdict from this instance.
     */
    private var hadBufferEvent: Boolean = false

    fun bufferEventReceived() {
        hadBufferEvent = true
    }

    /**
     * Good needs both near end and no buffering; e.g. 600000 - 575000 = 25000 ≤ 30000 counts as
     * near end.
     */
    fun wasUserExperienceGood(position: Long, duration: Long): Boolean {
        val nearEnd = duration - position <= POSITION_CLOSE_END
        return nearEnd && !hadBufferEvent
    }

    companion object {

        // Threshold for considering if user watched close to end of video playback
        private const val POSITION_CLOSE_END: Long = 30 * 1000
    }
}
