package com.valbelio.itvplayer.services.prs

/**
 * Responsible for generating a PRS Token.
 */
interface PrsTokenGenerator {

    /**
     * Derives a token from id; the repository passes the channel id.
     */
    fun create(id: String): String
}
