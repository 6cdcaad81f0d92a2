/*
 * Domain contract that fetches a VOD playlist by URL without suspending.
 */
package com.valbelio.itvplayer.domain.playlist

import com.valbelio.itvplayer.domain.DomainResponse

interface VodPlaylistRepository {
    fun getVodPlaylist(playlistUrl: String): DomainResponse<String>
}
