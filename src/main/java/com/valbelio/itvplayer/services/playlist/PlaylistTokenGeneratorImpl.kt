/*
 * Creates playlist authorization tokens by SHA-1 hashing the configured shared key joined with an
 * item id, then writing the digest as uppercase hex.
 */
package com.valbelio.itvplayer.services.playlist

import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Implementation of the [PlaylistTokenGenerator] interface
 */
class PlaylistTokenGeneratorImpl(
    appPropertiesReader: AppPropertiesReader
) : PlaylistTokenGenerator {

    private val sharedKey: String = appPropertiesReader.getProperty("playlist.shared_key") ?: ""

    /**
     * create a new shared token based on an Id.
     */
    override fun create(id: String): String {
        // The key comes before the id, so key "k" with id "42" hashes "k42".
        val concatId = sharedKey + id
        val instance: MessageDigest = try {
            MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }

        instance.reset()

        val digest = instance.digest(concatId.toByteArray())
        // SHA-1 gives 20 bytes, so the format is "%040X": 40 uppercase hex digits, zero-padded so
        // leading zero bytes remain.
        val format = "%0" + digest.size * 2 + "X"

        // Signum 1 reads the digest as a positive number, so a set high bit does not produce a
        // minus sign.
        return String.format(format, BigInteger(1, digest))
    }
}
