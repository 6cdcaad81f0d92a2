package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.profiles.Profile
import javax.inject.Inject

/**
 * Use case to get the currently selected profile.
 *
 * @property profilesRepository the data source used to fetch the selected profile.
 * @constructor Returns the use case to get the currently selected profile.
 */
class GetCurrentProfileUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val userRepository: UserRepository,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider
) {

    /**
     * Fetches the currently selected profile for the user.
     *
     * @return the [Profile] if an active profile exists.
     * @throws UserNotSignedInException if no user is signed-in
     */
    operator fun invoke(): Profile? =
        if (devFlagsProvider.isDevFlagEnabled(flag = DevFlags.ACCOUNT_MANAGER)) {
            // Any status other than LOGGED_IN throws. A logged-in account with no active profile
            // yields null rather than an exception.
            val account: Account = accountManager.account.value
            if (account.status != Status.LOGGED_IN) {
                throw UserNotSignedInException()
            }
            // Both branches read current values without suspending, so this can run on any thread.
            accountManager.activeProfile.value
        } else {
            // The user is only checked for presence and then discarded. The answer comes from the
            // repository's selected profile, which may be null.
            userRepository.user ?: throw UserNotSignedInException()
            profilesRepository.selectedProfile.value
        }
}
