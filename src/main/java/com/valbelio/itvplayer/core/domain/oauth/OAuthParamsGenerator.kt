package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.core.domain.utils.CryptoUtils

/**
 * The single-use values of one OAuth authorization request.
 */
object OAuthParamsGenerator {
    /** Binds the ID token to this request. */
    fun generateNonce(): String = CryptoUtils.base64UrlNoPadding(CryptoUtils.randomBytes(32))

    /** Ties the authorization answer to this request. */
    fun generateState(): String = CryptoUtils.base64UrlNoPadding(CryptoUtils.randomBytes(32))
}
