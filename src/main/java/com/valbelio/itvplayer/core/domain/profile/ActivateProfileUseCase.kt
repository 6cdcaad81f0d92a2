/*
 * Activates a profile through one of two paths, chosen by the account-manager dev flag: the legacy
 * repository, or the account manager followed by waiting for its active profile to appear.
 * Account-manager activation failures are rethrown. An active-profile flow that completes without
 * a value becomes a profile activation exception.
 */
package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.error.ProfileActivationException
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.model.profiles.Profile
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ActivateProfileUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(profile: Profile, pin: String?): Boolean {
        if (!devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            return profilesRepository.activateAndSelectProfile(profile, pin)
        }
        // getOrThrow rethrows any activation failure, so the wait below only runs after a
        // successful request.
        accountManager.activateProfile(profile, pin).getOrThrow()

        return withContext(defaultDispatcher) {
            // first with a predicate suspends until a non-null profile is emitted, and throws
            // NoSuchElementException only if the flow completes first.
            try {
                accountManager
                    .activeProfile
                    .first { it != null }
            } catch (exception: NoSuchElementException) {
                logger.d(
                    tag = this::class.java.name,
                    message = "Misinformed activeProfile not set ${accountManager.account.value}"
                )
                throw ProfileActivationException()
            }
            true
        }
    }

    suspend fun setSelectedProfile(profile: Profile) =
        profilesRepository.setSelectedProfile(profile)
}
