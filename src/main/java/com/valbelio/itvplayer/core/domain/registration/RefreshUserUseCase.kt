/*
 * Revalidates the signed-in user through the account manager or the user session, depending on the
 * ACCOUNT_MANAGER dev flag, and reduces the outcome to a Boolean.
 */
package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject

class RefreshUserUseCase @Inject constructor(
    private val userSession: UserSession,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
) {
    suspend fun refreshUser(forceRevalidation: Boolean = false): Boolean =
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            // Only the success or failure of the Result is kept, and any error detail is dropped.
            accountManager.refreshUserAndProfiles(forceRevalidation).isSuccess
        } else {
            userSession.reValidateUser(forceRevalidation)
        }
}
