/*
 * Deletes the user's account by one of two paths, chosen by a dev flag, and clears local state
 * only after the deletion succeeds. With the flag off, the user session deletes the account, and
 * this code then logs out and disconnects casting. With the flag on, the account manager deletes
 * the account and logs out, so only casting is disconnected here.
 */
package com.valbelio.itvplayer.feature.account

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val userSession: UserSession,
    private val accountManager: ItvAccountManager,
    private val castManager: CastManager,
    private val devFlagsProvider: DevFlagsProvider,
) {

    suspend fun deleteAccount(email: String, password: String): Result<Unit> {
        // A failure returns early, so logout and cast disconnect never run after a failed
        // deletion, and the caller gets the same throwable back.
        if (!devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            return userSession.deleteAccount(email, password)
                .onFailure { return Result.failure(it) }
                .onSuccess {
                    userSession.logout()
                    castManager.disconnect()
                }
        } else {
            // The account manager logs the user out as part of the deletion
            return accountManager.deleteAccountAndLogout(email, password)
                .onFailure { return Result.failure(it) }
                .onSuccess { castManager.disconnect() }
        }
    }
}
