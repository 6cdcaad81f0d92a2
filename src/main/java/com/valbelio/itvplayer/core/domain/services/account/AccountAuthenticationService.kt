package com.valbelio.itvplayer.core.domain.services.account

import com.valbelio.itvplayer.core.model.account.ActiveProfileTokens
import com.valbelio.itvplayer.core.model.user.User

/**
 * The account service's sign-in calls (written from `AccountAuthenticationServiceImpl`'s overrides).
 */
interface AccountAuthenticationService {
    /** Accepts the OAuth consent of [loginChallenge] for the signed-in session; the authorization code. */
    suspend fun acceptConsent(loginChallenge: String, itvId: String, sessionToken: String, csrfCookie: String): String

    suspend fun authenticate(refreshToken: String): Result<UserResponse>

    suspend fun login(email: String, password: String): Result<UserResponse>

    suspend fun deletionToken(email: String, password: String): Result<String>

    suspend fun activateProfile(user: User, profileId: String, pin: String?): Result<ActiveProfileTokens>
}
