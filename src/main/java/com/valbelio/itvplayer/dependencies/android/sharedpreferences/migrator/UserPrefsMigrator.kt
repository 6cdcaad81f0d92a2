package com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.ServicesResponse
import com.valbelio.itvplayer.core.domain.session.UserPersister
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys

/**
 * Class responsible for migrating user preferences in SharedPreferences
 *
 * This migrator clears tokens that were previously used for authentication and replaces them with a
 * User object.
 */
class UserPrefsMigrator(
    private val sharedPreferenceKeys: SharedPreferenceKeys,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStoragePurger: PersistentStoragePurger,
    private val authenticationService: AuthenticationService,
    private val jwtFactory: JWTFactory,
    private val userPersister: UserPersister,
    private val userRepository: UserRepository
) : PrefsMigrator {

    /**
     * Old keys are purged only after a successful re-authentication or a known failure reason. A
     * thrown error or an UNSPECIFIED failure leaves the stored refresh token in place.
     */
    override suspend fun migrate() {
        val refreshToken = persistentStorageReader.getRefreshTokenRawValue()
            ?: // There is no refresh token saved, so we don't need to migrate
            return

        // Errors while authenticating are ignored and leave the old keys in place
        runCatching {
            // The raw stored string is wrapped as a refresh JWT. A failure here is caught like an
            // authentication error.
            val refreshJWTable = jwtFactory.createRefreshToken(refreshToken)

            authenticationService.authenticate(refreshToken = refreshJWTable)
        }.onSuccess { authenticationResponse ->
            if (authenticationResponse.status == ServicesResponse.Status.SUCCESS) {
                // The user is saved before the purge. If saving throws, the error leaves migrate,
                // clearOldKeys is skipped and the old tokens remain.
                persistAndUpdateUser(authenticationResponse.user)
                clearOldKeys()
            } else if (authenticationResponse.failureReason != AuthenticationResponse.FailureReason.UNSPECIFIED) {
                // Any known failure reason clears the old keys
                clearOldKeys()
            }
        }
    }

    private suspend fun persistAndUpdateUser(user: User) {
        // The user is written to persistent storage first and then pushed to the repository.
        userPersister.save(user)
        userRepository.updateUser(user)
    }

    private fun clearOldKeys() {
        // Removes the email, entitlement and subscription keys along with both tokens, so none of
        // the old user state outlives them.
        persistentStoragePurger.purgeKeys(
            sharedPreferenceKeys.KEY_ACCESS_TOKEN_RAW_VALUE,
            sharedPreferenceKeys.KEY_REFRESH_TOKEN_RAW_VALUE,
            sharedPreferenceKeys.KEY_USER_HAS_VERIFIED_EMAIL,
            sharedPreferenceKeys.KEY_USER_PURCHASED_ENTITLEMENTS,
            sharedPreferenceKeys.KEY_USER_SUBSCRIPTION_SOURCE
        )
    }

    companion object {
        /**
         * Name under which this migrator is bound for injection.
         */
        const val DEPENDENCY_INJECTION_NAME = "USER"
    }
}
