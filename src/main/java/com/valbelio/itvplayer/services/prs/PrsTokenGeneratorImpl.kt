package com.valbelio.itvplayer.services.prs

import com.valbelio.itvplayer.configuration.AppPropertiesReader

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Default implementation for [PrsTokenGenerator]
 */
internal class PrsTokenGeneratorImpl(appPropertiesReader: AppPropertiesReader) : PrsTokenGenerator {

    /**
     * We use an SHA-1 hash for the PRS Token
     * The salt is read from the app property "playlist.shared_key".
     * To get the hash, concatenate the salt with the given [id], and
     * generate an SHA-1 hash of that string.
     */
    override fun create(id: String): String =
        generateSha1Hash(salt + id)

    /**
     * Read once when the generator is constructed.
     */
    private val salt = appPropertiesReader.getProperty("playlist.shared_key") ?: ""

    fun generateSha1Hash(token: String): String {
        val digest = try {
            MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }

        digest?.reset()
        // The width is twice the digest length, so SHA-1 gives 40 uppercase hex digits,
        // zero-padded because BigInteger drops leading zero bytes.
        return String.format("%0" + digest.digest(token.toByteArray()).size * 2 + "X", BigInteger(1, digest.digest(token.toByteArray())))
    }
}
