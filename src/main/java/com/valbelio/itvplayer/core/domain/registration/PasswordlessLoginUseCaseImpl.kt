package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.session.LoginException
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject

class PasswordlessLoginUseCaseImpl @Inject constructor(
    private val userSession: UserSession,
) : PasswordlessLoginUseCase {

    /**
     * This returns normally only when pairing succeeds. For every other outcome, callers must
     * catch LoginException.
     */
    override suspend fun invoke(pairingCode: String) {
        // A failed result and a false result both count as a failed login
        userSession.loginWithPairingCode(pairingCode)
            .getOrNull()
            ?.takeIf { it }
            ?: throw LoginException()
    }
}
