/*
 * Closed set of ten one-off events the player can emit, each holding only the data needed to act
 * on it: a replacement PlaylistPlayerRequest, a cast PlaybackRequest, an error, a programme id, or
 * nothing. Because the class is sealed and every case is declared here, a when used as an
 * expression must cover all ten cases or it will not compile.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest

internal sealed class PlayerSideEffect {
    data class AudioDescriptionToggled(val newPlaylistPlayerRequest: PlaylistPlayerRequest) : PlayerSideEffect()
    /**
     * BackPressed and ContentPlaybackComplete carry identical fields, the state at that moment
     * plus two flags, so code reading them can treat both cases alike.
     */
    data class BackPressed(
        val currentState: PlayerUiState,
        val wasUserExperienceGood: Boolean,
        val contentCanBeRated: Boolean,
    ) : PlayerSideEffect()

    data class CastConnected(val castPlaybackRequest: PlaybackRequest) : PlayerSideEffect()
    data class ContentPlaybackComplete(
        val currentState: PlayerUiState,
        val wasUserExperienceGood: Boolean,
        val contentCanBeRated: Boolean,
    ) : PlayerSideEffect()

    data class FatalErrorReceived(val error: PlayerError) : PlayerSideEffect()
    data class ShowProgrammePage(val programmeId: String) : PlayerSideEffect()
    data object ShowSubscribePage : PlayerSideEffect()
    data class PlayFromStart(
        val newPlaylistPlayerRequest: PlaylistPlayerRequest,
    ) : PlayerSideEffect()

    data class PlayNextEpisode(
        val newPlaylistPlayerRequest: PlaylistPlayerRequest,
    ) : PlayerSideEffect()

    data class PlaySubscribed(
        val playlistPlayerRequest: PlaylistPlayerRequest,
    ) : PlayerSideEffect()
}
