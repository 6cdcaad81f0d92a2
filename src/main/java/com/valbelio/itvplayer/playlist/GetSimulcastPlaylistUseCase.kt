package com.valbelio.itvplayer.playlist

import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.UseCase
import com.valbelio.itvplayer.entities.content.Playlist
import javax.inject.Inject

/**
 * Adds no logic of its own; the result comes straight from PrsRepository.
 */
class GetSimulcastPlaylistUseCase @Inject constructor(
    private val prsRepository: PrsRepository
) : UseCase<GetSimulcastPlaylistUseCase.Params, Playlist> {
    /**
     * @param params containing a channel id, a stream url and a preview flag.
     * @return a DomainResponse containing the playlist for the channel.
     */
    override suspend fun execute(params: Params): DomainResponse<Playlist> =
        prsRepository.getSimulcastPlaylist(
            channelId = params.channelId,
            streamUrl = params.streamUrl,
            isPreview = params.isPreview
        )

    /**
     * Bundles the three repository arguments so the use case fits the single-parameter UseCase
     * interface.
     */
    data class Params(
        val channelId: String,
        val streamUrl: String,
        val isPreview: Boolean
    )
}
