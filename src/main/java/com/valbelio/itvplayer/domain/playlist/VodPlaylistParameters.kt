/*
 * Input for GetVodPlaylistUseCase, carrying only the playlist URL to fetch.
 */
package com.valbelio.itvplayer.domain.playlist

data class VodPlaylistParameters(val playlistUrl: String)
