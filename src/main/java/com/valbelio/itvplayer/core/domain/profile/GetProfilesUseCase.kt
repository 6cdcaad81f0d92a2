package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.error.MainProfileNotAvailableException
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case to get the list of user profiles, searching for children and main profiles.
 *
 * @property profilesRepository the data source from which to retrieve the profiles.
 * @constructor Returns the use case for getting the list of profiles.
 */
class GetProfilesUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val userRepository: UserRepository,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
    private val dispatcher: CoroutinesDispatcherProvider
) {

    /**
     * Gets the profiles.
     *
     * @return the [Profiles]
     * @throws MainProfileNotAvailableException if the main profile is not found in the user's
     * account
     */
    suspend operator fun invoke(): Profiles = withContext(dispatcher.io()) {
        val profileList =
            if (devFlagsProvider.isDevFlagEnabled(flag = DevFlags.ACCOUNT_MANAGER)) {
                val account = accountManager.account.value
                // The smart cast to Account.LoggedIn is what makes account.profiles reachable. Any
                // other account type counts as not signed in.
                if (account !is Account.LoggedIn) {
                    throw UserNotSignedInException()
                }
                account.profiles
            } else {
                userRepository.user ?: throw UserNotSignedInException()
                profilesRepository.getUserProfiles()
            }

        // Only the first MainProfile in source order is kept, and later ones are dropped. For
        // example, [Child A, Main M, Child B] gives main M and kids [A, B].
        val mainProfile = profileList.filterIsInstance<MainProfile>().firstOrNull()
        // Profiles that are neither main nor child are left out of the result.
        val kidsProfiles = profileList.filterIsInstance<ChildProfile>()

        if (mainProfile != null) {
            Profiles(mainProfile = mainProfile, kidsProfile = kidsProfiles)
        } else {
            // An empty list, or one holding only child profiles, ends here instead of returning a
            // partial result.
            throw MainProfileNotAvailableException()
        }
    }

    /**
     * kidsProfile defaults to null, but invoke always passes a list, possibly empty.
     */
    data class Profiles(
        val mainProfile: MainProfile,
        val kidsProfile: List<ChildProfile>? = null
    )
}
