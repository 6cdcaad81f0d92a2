/*
 * Use case that takes the playlist URL out of VodPlaylistParameters and hands it to
 * VodPlaylistRepository, returning the repository's DomainResponse unchanged.
 */
package com.valbelio.itvplayer.domain.playlist

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.UseCase
import javax.inject.Inject

class GetVodPlaylistUseCase @Inject constructor(
    private val repository: VodPlaylistRepository
) : UseCase<VodPlaylistParameters, String> {
    override suspend operator fun invoke(params: VodPlaylistParameters): DomainResponse<String> =
        repository.getVodPlaylist(params.playlistUrl)
}
