/*
 * Adapts injected account, profile, OAuth and entitlement services into one account data source
 * whose calls all return Result values. The two SSO paths build a user from OAuth tokens and then
 * hand it to the entitlement service, whose own Result becomes the method's result. The refresh
 * path tries a Hydra token refresh first and falls back to a session-based content token refresh
 * before building the user. Account deletion first obtains a deletion token with the user's
 * credentials and only then calls the delete service. No state is kept between calls beyond the
 * injected collaborators.
 */
package com.valbelio.itvplayer.services.account.services

import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.oauth.OAuthManager
import com.valbelio.itvplayer.core.domain.oauth.OAuthScope
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokens
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.services.UserEntitlementService
import com.valbelio.itvplayer.core.domain.services.account.AccountAuthenticationService
import com.valbelio.itvplayer.core.domain.services.account.AccountProfilesService
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource
import com.valbelio.itvplayer.core.domain.services.account.DeleteAccountService
import com.valbelio.itvplayer.core.domain.services.account.UserResponse
import com.valbelio.itvplayer.core.model.account.ActiveProfileTokens
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import javax.inject.Inject

/**
 * Data source for the user's account.
 */
internal class AccountRemoteDataSourceImpl
@Inject
constructor(
    private val authenticationService: AccountAuthenticationService,
    private val profilesService: AccountProfilesService,
    private val deleteAccountService: DeleteAccountService,
    private val hydraAuthorizationService: HydraAuthorizationService,
    private val oAuthManager: OAuthManager,
    private val devFlagsProvider: DevFlagsProvider,
    private val ssoUserCreator: OAuthUserCreator,
    private val userEntitlementService: UserEntitlementService,
) : AccountRemoteDataSource {

    // Exceptions thrown while creating the user become a failed Result, so enrichment is never
    // reached; on success the enrichment Result is returned as is, so an enrichment failure also
    // surfaces as failure.
    override suspend fun createUserFromSSOToken(
        oAuthTokenSet: OAuthTokenSet,
    ): Result<UserResponse> = runCatching { ssoUserCreator.createUserFromTokens(oAuthTokenSet) }
        .fold(
            onSuccess = { userEntitlementService.enrichUserWithEntitlements(it) },
            onFailure = { Result.failure(it) },
        )

    // Steps run in order: Hydra refresh, then on any failure a session refresh, then user creation
    // from the new tokens, then enrichment. The fallback needs both itvId and the Kratos session
    // token; if either is null, the original Hydra error is rethrown, so for example a null itvId
    // yields the Hydra failure rather than a null-related one.
    override suspend fun refreshAndCreateUserFromSSOTokens(
        currentScopedTokens: ScopedTokens,
        refreshToken: String,
        currentKratosSessionToken: String?,
        itvId: String?,
    ): Result<UserResponse> = runCatching { // Try to refresh the content token with Hydra
        // When this dev flag is on, the Hydra step always throws, forcing execution into the
        // session-refresh fallback so that path can be exercised.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_HYDRA_REFRESH_FAILURE)) {
            error("Forced Hydra refresh failure")
        }
        // Refreshes with the content scope's client id, so the tokens produced are content tokens.
        hydraAuthorizationService.refreshTokens(
            refreshToken = refreshToken,
            clientId = OAuthScope.content.clientId,
        )
    }
        .recoverCatching { throwable ->
            // On failure, retrieve a new content token with a session refresh, if there is a session
            oAuthManager.refreshContentTokenWithSession(itvId ?: throw throwable, currentKratosSessionToken ?: throw throwable)
        }
        .mapCatching { newOAuthTokens: OAuthTokens ->
            ssoUserCreator.createUserFromRefreshedTokens(
                newOAuthTokens,
                currentScopedTokens,
                currentKratosSessionToken,
            )
        }
        .fold(
            onSuccess = { userEntitlementService.enrichUserWithEntitlements(it) },
            onFailure = { Result.failure(it) },
        )

    // Passes straight through to the authentication service with no enrichment step, unlike the
    // SSO paths.
    override suspend fun login(
        email: String,
        password: String,
    ): Result<UserResponse> = authenticationService.login(
        email,
        password,
    )

    // A null pin is forwarded unchanged; whether a pin is required is left to the authentication
    // service.
    override suspend fun activateProfile(
        user: User,
        profileId: String,
        pin: String?,
    ): Result<ActiveProfileTokens> = authenticationService.activateProfile(
        user,
        profileId,
        pin,
    )

    // Returns the profiles service's Result directly, so the Boolean reflects its verdict on the
    // pin.
    override suspend fun verifyProfilePin(user: User, profileId: String, pin: String): Result<Boolean> =
        profilesService.verifyPin(user, profileId, pin)

    // Pass-through call; an empty list or a failure comes from the profiles service unchanged.
    override suspend fun fetchProfiles(user: User): Result<List<Profile>> = profilesService.profiles(
        user,
    )

    // Authenticates with only a refresh token, delegating entirely to the authentication service.
    override suspend fun authenticateUser(refreshToken: String): Result<UserResponse> = authenticationService.authenticate(
        refreshToken,
    )

    // If the deletion token request fails, the delete service is never called and that failure is
    // returned; the same email is used both to obtain the token and in the delete request.
    override suspend fun deleteAccount(
        user: User,
        email: String,
        password: String,
    ): Result<Unit> = authenticationService.deletionToken(
        email = email,
        password = password,
    )
        .fold(
            onSuccess = { deletionToken ->
                deleteAccountService.delete(
                    user = user,
                    deletionToken = deletionToken,
                    email = email,
                )
            },
            onFailure = { Result.failure(it) },
        )
}
