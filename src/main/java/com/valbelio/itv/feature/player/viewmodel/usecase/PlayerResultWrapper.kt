/*
 * Closed set of five ways a player session can end: three carry a PlayerResult, LaunchSubscribe
 * carries nothing, and BeginNewInstance carries the request for the next playlist instead.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.PlayerResult

internal sealed class PlayerResultWrapper {
    data class Complete(val result: PlayerResult) : PlayerResultWrapper()
    data class UserClosed(val result: PlayerResult) : PlayerResultWrapper()
    data class LaunchProgrammePage(val result: PlayerResult) : PlayerResultWrapper()
    data object LaunchSubscribe : PlayerResultWrapper()
    data class BeginNewInstance(val newPlaylistRequest: PlaylistPlayerRequest) : PlayerResultWrapper()
}
