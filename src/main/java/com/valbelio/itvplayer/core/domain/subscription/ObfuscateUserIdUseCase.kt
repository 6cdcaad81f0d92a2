package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.encryption.Encryptor
import javax.inject.Inject

/**
 * The id the store keeps for a user: "version:hash" of the user id with the newest configured
 * salt, the form [ObfuscatedUserIdVerifier] checks. Null when no salt is configured.
 */
class ObfuscateUserIdUseCase @Inject constructor(
    private val encryptor: Encryptor,
    private val appConfigFlagReader: AppConfigFlagReader,
) {
    operator fun invoke(userId: String): String? {
        val salt = appConfigFlagReader.subscriptionSaltList.maxByOrNull { it.version } ?: return null
        return "${salt.version}:${encryptor.encrypt(userId, salt.salt)}"
    }
}
