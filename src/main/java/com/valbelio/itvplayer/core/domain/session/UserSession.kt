package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.user.User
import io.reactivex.Single

/**
 * Provide an end-to-end API for managing the user session.
 */
interface UserSession {
    /**
     * Login with the given user credentials.
     *
     * @param email the user's email address
     * @param password the user's password
     */
    suspend fun login(email: String, password: String): Result<Unit>

    suspend fun loginWithPairingCode(pairingCode: String): Result<Boolean>

    suspend fun loginWithOAuthTokens(oAuthTokenSet: OAuthTokenSet): Result<Boolean>

    /**
     * Registers a new user with the server and establishes a session.
     *
     * @see login
     */
    suspend fun register(data: RegistrationData): Result<Unit>

    suspend fun updateUserProfile(data: RegistrationData): Result<Unit>

    /**
     * Clears the session. Also clears the user from the database.
     */
    suspend fun logout()

    fun isEmailVerificationOff(): Boolean

    /**
     * Should the user be prompted to verify their email address.
     * If the user has already been prompted, they should not be re-prompted.
     */
    var shouldPromptUserForEmailVerificationThisSession: Boolean

    /**
     * Checks if the user is still valid.
     *
     * @return Single object resolving to true if is still user valid
     */
    fun isUserStillValid(): Single<Boolean>

    /**
     * Refresh current user details (not tokens) through REST service call
     */
    suspend fun refreshUser()

    /**
     * Check the status of an email address.
     *
     * @param email The email address to check
     * @return Whether the email is associated with an existing account
     * and whether it's been verified.
     */
    suspend fun checkEmailStatus(email: String): Result<UserEmailStatus>

    /**
     * Delete a user account.
     */
    suspend fun deleteAccount(email: String, password: String): Result<Unit>

    /**
     * Attempts to re-validate the refresh token and get a new set of tokens if necessary.
     *
     * @param forceRevalidation Whether re-validation should be performed regardless of the current tokens
     * @return true if re-validation succeeded
     */
    suspend fun reValidateUser(forceRevalidation: Boolean = false): Boolean

    /**
     * Removes offers from the user so we do not show them again
     */
    suspend fun updateUserSubscriptionOffers(subscriptionOffers: SubscriptionOffers?)

    fun isLoggedIn(): Boolean

    fun isProfileInfoComplete(): Boolean

    fun loggedInUserId(): String?

    suspend fun verifyPassword(userId: String, password: String): Result<Boolean>

    suspend fun updateCurrentProfile(user: User, profile: Profile)
}
