package com.valbelio.itvplayer.entityfactories

import com.valbelio.itvplayer.entities.web.AccessToken
import com.valbelio.itvplayer.entities.web.RefreshToken

/**
 * Factory that should return an access token based on a given raw access token String
 */
interface JWTFactory {

    /**
     * create a new [AccessToken] based on a given raw access token String
     * @param rawValue the raw String value of this access token
     * @return a built [AccessToken]
     */
    fun createAccessToken(rawValue: String): AccessToken

    /**
     * create a new [RefreshToken] based on a given raw refresh token String
     * @param rawValue the raw String value of this refresh token
     * @return a built [RefreshToken]
     */
    fun createRefreshToken(rawValue: String): RefreshToken
}
