package com.valbelio.itvplayer.core.domain.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The random bytes, hashing and URL-safe encoding that the OAuth PKCE and nonce values are made of.
 */
object CryptoUtils {
    private val random = SecureRandom()

    fun randomBytes(count: Int): ByteArray = ByteArray(count).also(random::nextBytes)

    fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** Base64url (RFC 4648 section 5) without padding or line breaks. */
    fun base64UrlNoPadding(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
