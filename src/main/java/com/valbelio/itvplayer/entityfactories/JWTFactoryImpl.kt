/*
 * Builds token objects from raw JWT strings. An access token is parsed by taking the second
 * dot-separated segment, decoding it to UTF-8 text with the injected decoder and parsing that JSON
 * into RawAccessToken. Its fields are then copied next to the raw string. A refresh token only
 * wraps the raw string, with no parsing.
 */
package com.valbelio.itvplayer.entityfactories

import com.valbelio.itvplayer.entities.web.AccessToken
import com.valbelio.itvplayer.entities.web.RefreshToken
import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder
import com.valbelio.itvplayer.utils.json.JsonParser

class JWTFactoryImpl(
    private val base64Decoder: Base64Decoder,
    private val jsonParser: JsonParser
) : JWTFactory {
    override fun createAccessToken(rawValue: String): AccessToken {
        val parsedToken = parseRawAccessToken(rawValue)
        // Arguments are positional, so their order must match the AccessToken constructor.
        return AccessToken(
            rawValue,
            parsedToken.sub,
            parsedToken.name,
            parsedToken.iat,
            parsedToken.exp,
            parsedToken.entitlements,
            parsedToken.showPrivacyNotice,
            parsedToken.hasRecommendations,
            parsedToken.under18
        )
    }

    override fun createRefreshToken(rawValue: String): RefreshToken {
        return RefreshToken(rawValue)
    }

    private fun parseRawAccessToken(rawAccessToken: String): RawAccessToken {
        val json = getDecodedBody(rawAccessToken)
        return jsonParser.parse(json, RawAccessToken::class)
    }

    private fun getDecodedBody(rawAccessToken: String): String {
        val encodedBody = getEncodedBody(rawAccessToken)
        return base64Decoder.decodeToUtf8(encodedBody)
    }

    private fun getEncodedBody(rawAccessToken: String): String {
        try {
            // Splitting "h.p.s" gives [h, p, s], and index 1 picks p. Trailing empty pieces are
            // dropped first, so "h.", "abc" or "" leaves fewer than two parts and the index
            // throws. Only this missing-segment case is rethrown as JWTFactoryException.
            return rawAccessToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
            throw JWTFactoryException(indexOutOfBoundsException)
        }
    }
}
