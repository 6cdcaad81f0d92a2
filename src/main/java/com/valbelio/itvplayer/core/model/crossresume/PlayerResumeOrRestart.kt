package com.valbelio.itvplayer.core.model.crossresume

/**
 * Whether playback should resume or restart.
 */
enum class PlayerResumeOrRestart {
    RESTART,
    RESUME,
    /**
     * NONE is a third state, distinct from both resuming and restarting.
     */
    NONE
}
