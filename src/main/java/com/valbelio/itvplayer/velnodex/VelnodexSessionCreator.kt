package com.valbelio.itvplayer.velnodex

/**
 * Opens a Velnodex ad session for a main content URL and hands back the URL to play.
 */
interface VelnodexSessionCreator {

    /**
     * Returns the URL to play: the session's URL, or [mediaUrl] itself when no session is made.
     */
    fun create(mediaUrl: String): String?

    /**
     * Shuts the session down if one was created.
     */
    fun releaseIfCreated()
}
