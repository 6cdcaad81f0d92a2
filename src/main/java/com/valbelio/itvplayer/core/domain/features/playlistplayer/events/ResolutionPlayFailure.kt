package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

/**
 * Resolution unable to be played by Player
 */
data class ResolutionPlayFailure(
    val resolution: String,
    val errorMessage: String
) : ResolutionEvent(PlaylistPlayerEvent.Type.RESOLUTION_FAILURE)
