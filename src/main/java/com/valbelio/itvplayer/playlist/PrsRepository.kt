package com.valbelio.itvplayer.playlist

import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.entities.content.Playlist

/**
 * Source of simulcast playlists; this contract leaves open how isPreview changes the result.
 */
interface PrsRepository {
    /**
     * Retrieve the Playlist for a [channelId] with the given [streamUrl]
     * @param channelId an ITV channel id
     * @param streamUrl the stream url of the channel. See [GetSimulcastPlaylistUseCase]
     * @return the playlist
     */
    suspend fun getSimulcastPlaylist(
        channelId: String,
        streamUrl: String,
        isPreview: Boolean
    ): DomainResponse<Playlist>
}
