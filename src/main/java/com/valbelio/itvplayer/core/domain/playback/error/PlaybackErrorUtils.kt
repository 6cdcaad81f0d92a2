/*
 * Builds the code and the ID reported for a playback error, each depending on whether the error
 * came from the playlist or, otherwise, the CDN.
 */
package com.valbelio.itvplayer.core.domain.playback.error

fun getErrorCode(
    error: PlaybackError,
    isPlaylistError: Boolean
): String = when (error) {
    // The digit after ITV- is 2 for playlist errors and 1 otherwise, so a playlist VPN error gives
    // ITV-2A-102.
    PlaybackError.GEOBLOCK -> "ITV-${if (isPlaylistError) "2" else "1"}A-101"
    PlaybackError.VPN -> "ITV-${if (isPlaylistError) "2" else "1"}A-102"
    PlaybackError.TOKEN_EXPIRED -> "ITV-${if (isPlaylistError) "2" else "1"}A-103"
    PlaybackError.TOKEN_INVALID -> "ITV-${if (isPlaylistError) "2" else "1"}A-104"
    PlaybackError.IP_MISMATCH -> "ITV-${if (isPlaylistError) "2" else "1"}A-105"
}

fun getErrorId(
    error: PlaybackError,
    isPlaylistError: Boolean
): String = "${if (isPlaylistError) "playlist" else "cdn"}_${error.id}"
