package com.valbelio.itv.core.player.tracking.player

import androidx.media3.common.MediaItem
import com.valbelio.itvplayer.tracking.pes.transition.TransitionEvent

/**
 * What [PesTracker] keeps about the PES session it reports: whether it was opened, the item and
 * resolution last reported, the open transition, the pause start and picture-in-picture.
 */
internal class PesState {
    var isInitialised = false
    var isStartUpEventSent = false
    var lastMediaItem: MediaItem? = null
    var lastResolutionAttempt: String? = null
    var pendingTransitionEvent: TransitionEvent? = null
    var pauseTimestamp = 0L
    var isInAppPip = false
    var programmeStartTime: Long? = null

    /** The session ended: the next start opens a new one. */
    fun reset() {
        isInitialised = false
        isStartUpEventSent = false
        lastMediaItem = null
        lastResolutionAttempt = null
        pendingTransitionEvent = null
        pauseTimestamp = 0L
        isInAppPip = false
        programmeStartTime = null
    }

    /** The player was released with the session still open: a transition it had begun cannot end. */
    fun resetBackground() {
        pendingTransitionEvent = null
    }
}
