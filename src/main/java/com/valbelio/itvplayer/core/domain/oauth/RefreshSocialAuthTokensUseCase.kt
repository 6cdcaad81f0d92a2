package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler

import javax.inject.Inject

class RefreshSocialAuthTokensUseCase @Inject constructor(
    private val signInUseCase: OAuthSignInUseCase,
    private val userRepository: UserRepository,
    private val kratosLogoutHandler: KratosLogoutHandler,
) {

    /**
     * A null token is still handed to the logout attempt.
     */
    suspend operator fun invoke(googleIdToken: String, nonce: String): Result<Unit> {
        // capture current Kratos session from persisted user before the social login (Google)
        val kratosToken = userRepository.user?.kratosSessionToken
        // Use Social Auth flow to exchange the Google idToken for new social auth tokens
        val result = signInUseCase.invoke(
            googleIdToken,
            nonce,
            OidcProvider.GOOGLE,
        )
        // Only whether sign-in succeeded matters, not its Boolean. On failure the old Kratos
        // session stays, and on success the logout outcome never affects the result.
        return result.fold(
            onSuccess = {
                // attempt to log out the previously captured Kratos session
                kratosLogoutHandler.attempt(kratosToken)
                Result.success(Unit)
            },
            onFailure = { Result.failure(it) },
        )
    }
}
