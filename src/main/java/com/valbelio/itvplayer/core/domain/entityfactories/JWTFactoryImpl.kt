/*
 * Builds token models from raw JWT strings by taking the middle segment, Base64-decoding it to
 * UTF-8 JSON and parsing that JSON into a claims class. Every decoding method starts with
 * decodePayload. The create methods then map the claims into AccessToken or IdToken, while refresh
 * tokens are wrapped without any decoding.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.infrastructure.decoders.Base64Decoder
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.LocalTvRegion
import com.valbelio.itvplayer.core.model.web.RefreshToken

import javax.inject.Inject

class JWTFactoryImpl @Inject constructor(
    private val base64Decoder: Base64Decoder,
    private val jsonParser: JsonParser
) : JWTFactory {

    /**
     * Returns the JSON of the second dot-separated segment: "h.p.s" yields decoded "p", while "h"
     * or "h.." (trailing empty parts dropped) has no index 1 and throws JWTFactoryException.
     */
    private fun decodePayload(str: String): String {
        val payload = try {
            val split = str.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            split[1]
        } catch (e: IndexOutOfBoundsException) {
            throw JWTFactoryException(e)
        }
        // Errors from base64Decoder are not caught here.
        return base64Decoder.decodeToUtf8(payload)
    }

    override fun createAccessToken(rawValue: String): AccessToken {
        val json = decodePayload(rawValue)
        val decodedToken = jsonParser.parse(json, DecodedAccessToken::class)
        // A missing sub becomes an empty string.
        return AccessToken(rawValue, decodedToken.sub ?: "", decodedToken.exp)
    }

    override fun createIdToken(rawValue: String): IdToken {
        val json = decodePayload(rawValue)
        val token = jsonParser.parse(json, DecodedIdToken::class)

        // Two sentinel values map to dedicated cases, any other string counts as a valid region
        // name, and an absent claim stays null.
        val region = when (token.region) {
            null -> null
            "no_mapping" -> LocalTvRegion.InvalidLocalTvRegion
            "no_postcode" -> LocalTvRegion.UnknownLocalTvRegion
            else -> LocalTvRegion.ValidLocalTvRegion(token.region)
        }

        // A null show_privacy_notice counts as false, and a missing name becomes an empty string.
        return IdToken(
            rawValue,
            token.sub,
            token.name ?: "",
            token.exp,
            token.entitlement?.purchased ?: listOf(),
            token.entitlement?.source ?: "",
            token.showPrivacyNotice == true,
            token.under18,
            token.broadcaster,
            region,
            token.postcodeValidatedOn,
            token.emailVerified,
            token.missingUserData,
        )
    }

    override fun createRefreshToken(rawValue: String): RefreshToken {
        return RefreshToken(rawValue)
    }

    override fun decodeAccessToken(rawValue: String): DecodedAccessToken {
        val json = decodePayload(rawValue)
        return jsonParser.parse(json, DecodedAccessToken::class)
    }

    /**
     * Unlike the other decoders, this wraps JSON parse failures in JWTFactoryException and also
     * throws one for a missing or blank email.
     */
    override fun decodeEmailFromIdToken(idToken: String): String {
        val json = decodePayload(idToken)
        val payload = try {
            jsonParser.parse(json, GoogleIdTokenPayload::class)
        } catch (e: Throwable) {
            throw JWTFactoryException(e)
        }
        return payload.email?.takeIf { it.isNotBlank() }
            ?: throw JWTFactoryException(IllegalStateException("No email claim found in idToken payload"))
    }

    override fun decodeIdToken(rawValue: String): DecodedIdToken {
        val json = decodePayload(rawValue)
        return jsonParser.parse(json, DecodedIdToken::class)
    }
}
