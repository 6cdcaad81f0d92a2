/*
 * Logs a user in with email and password, choosing between the account manager and the user
 * session according to the ACCOUNT_MANAGER dev flag, which is checked on each call.
 */
package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val userSession: UserSession,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
) {
    suspend fun login(email: String, password: String): Result<Unit> =
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            accountManager.login(email, password)
        } else {
            userSession.login(email, password)
        }
}
