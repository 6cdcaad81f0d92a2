package com.valbelio.itvplayer.core.domain.playback.error

/**
 * Why the playlist or CDN refused playback. [id] is the error text of the refusal's body, and is
 * also what tracking reports after "cdn_" or "playlist_".
 */
enum class PlaybackError(val id: String) {
    GEOBLOCK("geoblock"),
    VPN("vpn"),
    TOKEN_EXPIRED("token_expired"),
    TOKEN_INVALID("token_invalid"),
    IP_MISMATCH("ip_mismatch")
}
