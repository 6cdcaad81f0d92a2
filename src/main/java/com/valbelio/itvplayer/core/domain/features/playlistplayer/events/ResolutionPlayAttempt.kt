package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

/**
 * Resolution played by Player
 */
data class ResolutionPlayAttempt(val resolution: String?) :
    ResolutionEvent(PlaylistPlayerEvent.Type.RESOLUTION_ATTEMPT)
