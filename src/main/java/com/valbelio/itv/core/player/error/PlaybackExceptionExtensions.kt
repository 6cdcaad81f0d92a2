package com.valbelio.itv.core.player.error

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.source.BehindLiveWindowException

/**
 * True when the error, or any of its causes, is the player falling behind the live window.
 */
fun PlaybackException.isBehindLiveWindowException(): Boolean =
    errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW ||
        generateSequence<Throwable>(this) { it.cause }.any { it is BehindLiveWindowException }
