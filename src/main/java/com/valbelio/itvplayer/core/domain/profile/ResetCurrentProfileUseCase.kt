/*
 * Clears the current profile selection on the IO dispatcher, picking the store by a dev flag. The
 * flag is read on every call, so a flag change applies to the next reset.
 */
package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ResetCurrentProfileUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
    private val dispatcher: CoroutinesDispatcherProvider,
) {

    suspend operator fun invoke() = withContext(dispatcher.io()) {
        // With the flag on, only the account manager's active profile is reset and the repository
        // selection is left as it is; with it off, the reverse holds.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            accountManager.resetActiveProfile()
        } else {
            profilesRepository.clearSelectedProfile()
        }
    }
}
