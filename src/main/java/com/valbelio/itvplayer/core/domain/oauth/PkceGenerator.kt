package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.core.domain.utils.CryptoUtils

import kotlin.text.Charsets

object PkceGenerator {

    /**
     * Generate a PKCE verifier & challenge.
     *
     * @param verifierBytes Number of random bytes used to create the verifier (before base64url encoding).
     *                      Must be in 32..96, giving a verifier of about 43 to 128 characters.
     */
    fun generate(verifierBytes: Int = 32): PkcePair {
        // Base64url without padding gives 4 characters per 3 bytes, rounded up: 32 bytes give 43
        // characters and 96 bytes give 128.
        require(verifierBytes in 32..96) {
            "verifierBytes should be in 32..96 (32 bytes ~= 43 chars, 96 bytes ~= 128 chars)"
        }
        val verifier = CryptoUtils.base64UrlNoPadding(CryptoUtils.randomBytes(verifierBytes))
        // The challenge hashes the encoded verifier text, not the raw random bytes.
        val challenge = CryptoUtils.base64UrlNoPadding(CryptoUtils.sha256(verifier.toByteArray(Charsets.US_ASCII)))
        return PkcePair(codeVerifier = verifier, codeChallenge = challenge)
    }

}
