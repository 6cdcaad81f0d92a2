/*
 * Checks a "version:hash" string against a user id: the version selects a salt from the app config
 * list, then the encryptor verifies the id, hash and salt, with malformed input or unknown
 * versions giving false.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.encryption.Encryptor

import javax.inject.Inject

class ObfuscatedUserIdVerifier @Inject constructor(
    private val encryptor: Encryptor,
    private val appConfigFlagReader: AppConfigFlagReader
) {
    fun verify(userId: String, encryptedString: String): Boolean {
        val encrytedStringComponents = encryptedString.split(":")
        // Example: "3:abc" passes this check, while "abc" or "3:a:b" returns false.
        if (encrytedStringComponents.size != 2) return false

        val version = encrytedStringComponents[0].toIntOrNull() ?: return false
        val hash = encrytedStringComponents[1]

        val salt = appConfigFlagReader.subscriptionSaltList.find { it.version == version }?.salt
            ?: return false

        return encryptor.verify(userId, hash, salt)
    }
}
