/*
 * Extension helpers that inspect ExoPlayer playback errors for particular causes, looking only at
 * source-type errors.
 */
package com.valbelio.itvplayer.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.BehindLiveWindowException

/**
 * Checks only the direct source exception against T, not its causes; any non-source error gives
 * false.
 */
internal inline fun <reified T : Throwable> ExoPlaybackException.containsThrowable(): Boolean {
    return if (type == ExoPlaybackException.TYPE_SOURCE) {
        sourceException is T
    } else {
        false
    }
}

/**
 * True when a source error has a [BehindLiveWindowException] in its cause chain
 */
val PlaybackException.isBehindLiveWindow: Boolean
    get() {
        if (this is ExoPlaybackException) {
            if (type == ExoPlaybackException.TYPE_SOURCE) {
                // Walks the cause chain from the source exception until a
                // BehindLiveWindowException is found or the chain ends at null.
                var cause: Throwable? = sourceException
                while (cause != null) {
                    if (cause is BehindLiveWindowException) {
                        return true
                    }
                    cause = cause.cause
                }
            }
        }
        return false
    }
