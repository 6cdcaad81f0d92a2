/*
 * Defines HTTP header names and media-type values as string constants, combines some of them into
 * whole "Name: value" header lines, and builds Bearer authorisation values.
 * createAuthorisationToken picks either the content or the profiles token from the user's scoped
 * tokens and takes its raw value. It then passes that value to createRawAuthorisationToken, which
 * puts the Bearer scheme in front of it; the two extension functions only forward to these.
 */
package com.valbelio.itvplayer.services.common.requests

import com.valbelio.itvplayer.core.model.user.User

const val HEADER_ACCEPT = "Accept"
const val HEADER_CONTENT_TYPE = "Content-Type"

const val HEADER_JSON = "application/json"
const val HEADER_USER_PROFILE_V1 = "application/vnd.user.profile.v1+json"
/**
 * Comes out as "application/json; charset=UTF-8".
 */
const val HEADER_JSON_UTF8 = "$HEADER_JSON; charset=UTF-8"
const val HEADER_AUTH_V2 = "application/vnd.user.auth.v2+json"
const val HEADER_AUTH_PROGRESSIVE_V3 = "application/vnd.user.auth.progressive.v3+json"
const val HEADER_USER_PROFILE_PROGRESSIVE_V1 = "application/vnd.user.profile.progressive.v1+json"
const val HEADER_ACCOUNT_PROFILE_V1 = "application/vnd.account.profile.v1+json"

/**
 * These are whole header lines rather than bare names or values, e.g. HEADER_ACCEPT_JSON_UTF8 is
 * "Accept: application/json; charset=UTF-8".
 */
const val HEADER_ACCEPT_JSON_UTF8 = "$HEADER_ACCEPT: $HEADER_JSON_UTF8"
const val HEADER_CONTENT_TYPE_JSON = "$HEADER_CONTENT_TYPE: $HEADER_JSON"
const val HEADER_CONTENT_TYPE_AUTH_V2 = "$HEADER_CONTENT_TYPE: $HEADER_AUTH_V2"
const val HEADER_CONTENT_TYPE_JSON_UTF8 = "$HEADER_CONTENT_TYPE: $HEADER_JSON_UTF8"
const val HEADER_CONTENT_TYPE_USER_PROFILE_V1 = "$HEADER_CONTENT_TYPE: $HEADER_USER_PROFILE_V1"
const val HEADER_ACCEPT_USER_PROFILE_V1 = "$HEADER_ACCEPT: $HEADER_USER_PROFILE_V1"
const val HEADER_ACCEPT_AUTH_V2 = "$HEADER_ACCEPT: $HEADER_AUTH_V2"
const val HEADER_ACCEPT_AUTH_PROGRESSIVE_V3 = "$HEADER_ACCEPT: $HEADER_AUTH_PROGRESSIVE_V3"
const val HEADER_SET_COOKIE = "Set-Cookie"
const val HEADER_LOCATION = "Location"
const val HEADER_COOKIE = "Cookie"
const val HEADER_DROP_ACCESS_COOKIE = "x-drop-access-cookie"
const val HEADER_HMAC = "hmac"
const val HEADER_AKAMAI = "X-acf-sensor-data"

const val HEADER_AUTHORISATION = "Authorization"
/**
 * Holds the scheme word alone; createRawAuthorisationToken adds the separating space.
 */
const val HEADER_AUTHORISATION_BEARER = "Bearer"

const val HEADER_USER_AGENT = "User-Agent"
const val HEADER_SESSION_TOKEN = "x-session-token"

const val HEADER_SOCIAL_ENABLED = "Social-Enabled"
/**
 * Comes out as "Social-Enabled: true".
 */
const val HEADER_SOCIAL_ENABLED_TRUE = "${HEADER_SOCIAL_ENABLED}: true"

/**
 * Never returns null. With a null user the result is "Bearer " followed by an empty token. The
 * scope defaults to the content token.
 */
fun createAuthorisationToken(user: User?, scope: TokenScope = TokenScope.CONTENT): String {

    // A null user skips the block, so rawAuthorisationToken is null and falls back to an empty
    // string below.
    val rawAuthorisationToken = user?.let {
        // Only the scope chooses which token entry is read; both branches take that entry's first
        // component.
        val accessToken = when (scope) {
            TokenScope.CONTENT -> {
                user.scopedTokens.content.first
            }
            TokenScope.PROFILES -> {
                user.scopedTokens.profiles.first
            }
        }
        accessToken.rawValue
    }
    // For a null user the result is exactly "Bearer " with a trailing space.
    return createRawAuthorisationToken(rawAuthorisationToken ?: "")
}

/**
 * Plain concatenation with no trimming or checking, e.g. "abc" gives "Bearer abc".
 */
fun createRawAuthorisationToken(token: String) = "$HEADER_AUTHORISATION_BEARER $token"

/** The same as [createRawAuthorisationToken], called on the token. */
@JvmName("createRawAuthorisationTokenFrom")
fun String.createRawAuthorisationToken() = createRawAuthorisationToken(this)

/** The same as [createAuthorisationToken], called on the user. */
@JvmName("createUserAuthorisationToken")
fun User?.createAuthorisationToken(scope: TokenScope): String = createAuthorisationToken(this, scope)
