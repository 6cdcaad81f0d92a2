package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.entities.web.RefreshToken
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.registration.RegistrationData
import com.valbelio.itvplayer.services.AuthenticationResponse
import com.valbelio.itvplayer.services.RegistrationRequest
import com.valbelio.itvplayer.services.RegistrationResponse
import com.valbelio.itvplayer.services.TempRefreshTokenResponse
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Single entry point for accessing session related workflows including login, logout, register
 * user, authentication, etc.
 */
interface UserSession {
    /**
     * Marks if the user should be prompted for email verification throughout this session.
     */
    var shouldPromptUserForEmailVerificationThisSession: Boolean

    /**
     * Flag indicating whether forcing a refresh token after email verification is disabled.
     */
    val isEmailVerificationForceRefreshTokenDisabled: Boolean

    /**
     * Flag indicating whether the user is logged in.
     */
    val isLoggedIn: Boolean

    /**
     * Provides the logged in user id, or returns null if no user is logged in.
     */
    fun loggedInUserId(): String?

    /**
     * Refreshes the logged in user.
     */
    fun refreshUser(forceRevalidation: Boolean = false): Single<Irrelevant>

    /**
     * Revalidates the user, returning whether it succeeded.
     */
    suspend fun reValidateUser(forceRevalidation: Boolean = false): Boolean

    /**
     * Logs out the current logged in user.
     */
    fun logout(callback: () -> Unit)

    /**
     * Registers a user.
     */
    fun register(request: RegistrationRequest, callback: RegistrationCallback): Disposable

    /**
     * Registers a user with the given registration data.
     */
    suspend fun register(data: RegistrationData): Result<Unit>

    /**
     * Authenticates the user with the given credentials.
     */
    fun login(
        email: String,
        password: String,
        loginCallback: LoginCallback
    ): Disposable

    /**
     * Verifies the password of the given user.
     */
    suspend fun verifyPassword(userId: String, password: String): Result<Boolean>

    /**
     * Authenticates the user with the given credentials.
     */
    suspend fun login(
        email: String,
        password: String,
    ): Result<Unit>

    /**
     * Requests a temporary refresh token using the given refresh token.
     */
    fun getTempRefreshToken(refreshToken: RefreshToken): Single<TempRefreshTokenResponse>

    /**
     * Checks whether the current user is still valid and emits the outcome once as a Boolean.
     */
    fun isUserStillValid(): Single<Boolean>

    /**
     * Callback to notify listeners about the state of the registration process.
     */
    interface RegistrationCallback {
        /**
         * Callback that will be notified if the registration operation was successful.
         */
        fun success()

        /**
         * Callback that will be notified if the registration operation has failed for any reason.
         *
         * @param failureReason that caused the registration failure.
         */
        fun error(failureReason: RegistrationResponse.FailureReason)

        /**
         * Callback to notify listeners about the disposing of the registration process.
         */
        fun dispose()
    }

    /**
     * Callback to notify listeners about the state of the login process.
     */
    interface LoginCallback {
        /**
         * Callback that will be notified if the login operation was successful.
         */
        fun success()

        /**
         * Callback that will be notified if the login operation has failed for any reason.
         *
         * @param failureReason that caused the login failure.
         */
        fun error(failureReason: AuthenticationResponse.FailureReason)

        /**
         * Callback to notify listeners about the disposing of the login process.
         */
        fun dispose()
    }
}
