package unnamed

import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.oauth.OAuthScope
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.session.UserValidator
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens

/**
 * Tries a Hydra refresh first, then falls back to the Kratos session. It returns success or
 * rethrows the original refresh exception.
 */
internal suspend fun refreshAuth(user: User, validator: UserValidator): AuthenticationResponse {
    val scopedTokens: ScopedTokens = user.scopedTokens

    // If we can refresh tokens with the most up to date refresh tokens, create the user from the refreshed tokens.
    runCatching {
        // Kept inside runCatching so the forced failure goes through the same Kratos fallback as a
        // real one.
        if (validator.devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_HYDRA_REFRESH_FAILURE)) {
            // Simulates an invalidated Hydra refresh token
            throw IllegalStateException("Forced Hydra refresh failure")
        }
        // A failed cast of the stored refresh token is also caught here and takes the fallback
        // path.
        validator.hydraAuthorizationService.refreshTokens(
            clientId = OAuthScope.content.clientId,
            refreshToken = (scopedTokens.content.second as RefreshToken).rawValue,
        )
    }.fold(
        onSuccess = {
            val user = validator.ssoUserCreator.createUserFromRefreshedTokens(
                tokens = it,
                scopedTokens = scopedTokens,
                kratosSessionToken = user.kratosSessionToken,
            )
            return AuthenticationResponse.createSuccess(user)
        },
        onFailure = { refreshTokenException ->
            val kratosSessionToken = user.kratosSessionToken
            if (kratosSessionToken == null) {
                // Hydra has an invalid refresh token & no fallback flow available
                throw refreshTokenException
            }
            // Attempt to recover through Kratos and obtain new refresh token via OAuth
            val recoveryResult = validator.oAuthManager.refreshContentTokenWithSession(
                user.id,
                kratosSessionToken,
            )
            if (recoveryResult != null) {
                // Success, creating user as expected
                val recoveredUser = validator.ssoUserCreator.createUserFromRefreshedTokens(
                    tokens = recoveryResult,
                    scopedTokens = scopedTokens,
                    kratosSessionToken = user.kratosSessionToken,
                )
                // Keeps the original scoped tokens and Kratos session token alongside the
                // recovered tokens.
                return AuthenticationResponse.createSuccess(recoveredUser)
            } else {
                // A null recovery rethrows the Hydra error. Exceptions thrown by the recovery call
                // itself propagate unchanged.
                throw refreshTokenException
            }
        },
    )
}
