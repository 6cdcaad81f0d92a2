/*
 * Declares a single factory method that returns a PlaylistCoordinator.
 */
package com.valbelio.itvplayer.features.playlistplayer.coordinator

import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator

interface PlaylistCoordinatorCreator {
    fun create(): PlaylistCoordinator
}
