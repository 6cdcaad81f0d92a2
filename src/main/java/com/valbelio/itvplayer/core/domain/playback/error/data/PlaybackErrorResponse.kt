/*
 * Wraps a single error message string in an immutable data class.
 */
package com.valbelio.itvplayer.core.domain.playback.error.data

data
class PlaybackErrorResponse(
    val error: String
)
