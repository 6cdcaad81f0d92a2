/*
 * Contract whose calls all suspend and report their outcome as a Result. Users are built from SSO
 * OAuth tokens, from refreshed tokens, from email and password, or from a refresh token through
 * authenticateUser.
 */
package com.valbelio.itvplayer.core.domain.services.account

import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.model.account.ActiveProfileTokens
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.ScopedTokens

/**
 * The account services: sign-in, token refresh, profiles and account deletion.
 */
interface AccountRemoteDataSource {
    suspend fun createUserFromSSOToken(oAuthTokenSet: OAuthTokenSet): Result<UserResponse>

    /**
     * Needs the current scoped tokens and the refresh token; the Kratos session token and itvId
     * may be null.
     */
    suspend fun refreshAndCreateUserFromSSOTokens(
        currentScopedTokens: ScopedTokens,
        refreshToken: String,
        currentKratosSessionToken: String?,
        itvId: String?,
    ): Result<UserResponse>

    suspend fun login(email: String, password: String): Result<UserResponse>

    suspend fun activateProfile(user: User, profileId: String, pin: String?): Result<ActiveProfileTokens>

    suspend fun fetchProfiles(user: User): Result<List<Profile>>

    suspend fun verifyProfilePin(user: User, profileId: String, pin: String): Result<Boolean>

    suspend fun authenticateUser(refreshToken: String): Result<UserResponse>

    /**
     * Needs the email and password as well as the user.
     */
    suspend fun deleteAccount(user: User, email: String, password: String): Result<Unit>
}
