package com.valbelio.itvplayer.ui.common.playback.attempt

/**
 * A prompt a check shows at most once per [PlaybackAttempt].
 */
enum class PlaybackCheckPrompt {
    SIGN_IN,
    REGISTRATION
}
