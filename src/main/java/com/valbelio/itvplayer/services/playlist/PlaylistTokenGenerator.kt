package com.valbelio.itvplayer.services.playlist

/**
 * Makes the request token for a playlist id.
 */
interface PlaylistTokenGenerator {
    fun create(id: String): String
}
