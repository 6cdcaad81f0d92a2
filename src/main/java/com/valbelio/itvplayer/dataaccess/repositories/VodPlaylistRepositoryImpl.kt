/*
 * Answers VOD playlist requests without using the playlist URL: each call logs at error level
 * under the "BrandPage" tag and returns DomainResponse.Content holding the fixed text "success".
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.playlist.VodPlaylistRepository
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import javax.inject.Inject

/**
 * VOD playlist repository implementation
 */
class VodPlaylistRepositoryImpl @Inject constructor() : VodPlaylistRepository {
    override fun getVodPlaylist(playlistUrl: String): DomainResponse<String> {
        DebugLog.e("BrandPage", "getVodPlaylist called")
        return DomainResponse.Content("success")
    }
}
