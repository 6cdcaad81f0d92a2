/*
 * The create methods wrap a raw string as a typed token, while the decode methods read its
 * payload; decodeEmailFromIdToken returns only the id token's email as a plain string.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken

/**
 * Builds the token entities from raw JWT strings and decodes their payloads.
 */
interface JWTFactory {
    fun createAccessToken(rawValue: String): AccessToken
    fun createIdToken(rawValue: String): IdToken
    fun createRefreshToken(rawValue: String): RefreshToken
    fun decodeAccessToken(rawValue: String): DecodedAccessToken
    fun decodeEmailFromIdToken(idToken: String): String
    fun decodeIdToken(rawValue: String): DecodedIdToken
}
