package com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling

/**
 * Where playback stands in a dynamically inserted ad break.
 */
sealed class DynamicAdState {
    object Empty : DynamicAdState()
    object AdBreakStart : DynamicAdState()
    object AdBreakEnd : DynamicAdState()
    object AdStart : DynamicAdState()
    object AdEnd : DynamicAdState()
}
