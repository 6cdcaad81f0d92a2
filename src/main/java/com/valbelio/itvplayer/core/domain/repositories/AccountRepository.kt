/*
 * Contract for the signed-in account: observers read the current Account from a StateFlow, which
 * always holds a value, while the sign-in, sign-out, profile and refresh operations are suspend
 * calls. Every operation except resetActiveProfile reports its outcome as a Result.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in account: login and logout, its profiles and the active profile.
 */
interface AccountRepository {
    val account: StateFlow<Account>

    suspend fun activateProfile(
        user: User,
        profileId: String,
        pin: String?
    ): Result<Unit>

    suspend fun isUserStillValid(user: User): Result<Unit>

    /**
     * A successful Result can still carry false, so callers must check both that the call
     * succeeded and the Boolean it holds.
     */
    suspend fun verifyProfilePin(user: User, profileId: String, pin: String): Result<Boolean>

    suspend fun refreshUserAndProfiles(user: User, forceRefresh: Boolean): Result<Unit>

    suspend fun forceRefreshProfiles(user: User): Result<Unit>

    suspend fun login(
        email: String,
        password: String
    ): Result<Unit>

    suspend fun loginWithOAuthTokens(oAuthTokenSet: OAuthTokenSet): Result<Boolean>

    suspend fun deleteAccountAndLogout(email: String, password: String): Result<Unit>

    suspend fun logout(): Result<Unit>

    suspend fun resetActiveProfile()
}

