package com.valbelio.itvplayer.core.domain.playback.error

/**
 * Reads the body of a refused playlist or stream request.
 */
interface PlaybackErrorDecoder {

    /**
     * Null when [body] names no known [PlaybackError].
     */
    fun decode(body: String): PlaybackError?
}
