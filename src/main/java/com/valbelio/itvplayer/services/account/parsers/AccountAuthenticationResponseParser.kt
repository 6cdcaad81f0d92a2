/*
 * Turns account-service responses into domain results: a sign-in becomes a User built from its
 * three JWTs, and a deletion request yields its raw access token. Both share one guard: anything
 * but status 200 with a non-null body is thrown as an ItvException chosen from the error body. The
 * "has_had_free_trial" marker in the id token's entitlements drives free-trial availability, and
 * updateUserEntitlements takes a parsed User and fills in the entitlements and subscription period
 * that parse leaves at defaults.
 */
package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.session.AccountInvalidDetailsException
import com.valbelio.itvplayer.core.domain.session.AccountLockoutException
import com.valbelio.itvplayer.core.domain.session.UnspecifiedException
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPeriodDeterminer
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.services.account.serial.responses.AccountAuthenticationResponse
import com.valbelio.itvplayer.services.account.serial.responses.AvailableEntitlementsResponse
import com.valbelio.itvplayer.services.account.serial.responses.DeletionTokenResponse
import com.valbelio.itvplayer.services.account.serial.responses.PurchasedEntitlementsResponse
import com.valbelio.itvplayer.services.common.responses.ErrorResponse
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.common.utils.GsonParser
import javax.inject.Inject

/**
 * Maps the [com.valbelio.itvplayer.services.account.api.AccountAuthenticationApi] response to a user entity.
 */
class AccountAuthenticationResponseParser @Inject constructor(
    private val jwtFactory: JWTFactory,
    private val userFactory: UserFactory,
    private val jsonParser: GsonParser
) {

    /**
     * Parse [ItvException] from [errorBody].
     */
    private fun createException(statusCode: Int, errorBody: String?): ItvException {
        // A null errorBody short-circuits to a null error, which the when below maps to
        // UnspecifiedException.
        val error = errorBody
            ?.let { jsonParser.parse(it, ErrorResponse::class) }
            ?.error

        // Matching is exact and case-sensitive, so any other message, including a differently
        // worded lockout, becomes UnspecifiedException.
        return when (error) {
            "invalid_grant" -> AccountInvalidDetailsException(statusCode)
            "Account locked out" -> AccountLockoutException(statusCode)
            else -> UnspecifiedException(statusCode)
        }
    }

    /**
     * Parse the [authenticationResponse].
     */
    fun parse(authenticationResponse: ResponseWrapper<AccountAuthenticationResponse?>): User {
        val body = authenticationResponse.body
        // Any status other than 200 fails even with a body, and a 200 with no body fails too,
        // carrying 200 as its status code.
        if (authenticationResponse.statusCode != 200 || body == null) {
            throw createException(statusCode = authenticationResponse.statusCode, authenticationResponse.errorBody)
        }
        val accessToken = jwtFactory.createAccessToken(body.accessToken)
        val idToken = jwtFactory.createIdToken(body.idToken)
        val refreshToken = jwtFactory.createRefreshToken(body.refreshToken)
        // Scoped tokens here are derived only from the legacy access and refresh tokens; the id
        // token is not part of them.
        val scopedTokens = ScopedTokens.createFromLegacyTokens(accessToken, refreshToken)

        // Example: id-token entitlements [plus, has_had_free_trial] give isFreeTrialAvailable
        // false, entitlements [plus] and purchasedEntitlements with both; the period stays UNKNOWN
        // until updateUserEntitlements.
        return userFactory.createUser(
            accessToken = accessToken,
            idToken = idToken,
            refreshToken = refreshToken,
            scopedTokens = scopedTokens,
            kratosSessionToken = null,
            hasVerifiedEmail = idToken.emailVerified,
            isFreeTrialAvailable = !idToken.entitlements.contains("has_had_free_trial"),
            hasMissingUserData = idToken.missingUserData.isNotEmpty(),
            entitlements = idToken.entitlements.minus("has_had_free_trial"),
            purchasedEntitlements = idToken.entitlements,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN,
            subscriptionSource = idToken.entitlementSource,
        )
    }
    /**
     * Returns the body's access token string as is, without building a JWT, after the same status
     * and body check as parse.
     */
    fun parseDeletionToken(deletionTokenResponse: ResponseWrapper<DeletionTokenResponse?>): String {
        val body = deletionTokenResponse.body
        if (deletionTokenResponse.statusCode != 200 || body == null) {
            throw createException(statusCode = deletionTokenResponse.statusCode, deletionTokenResponse.errorBody)
        }
        return body.accessToken
    }
    fun updateUserEntitlements(
        user: User,
        availableEntitlementResponse: AvailableEntitlementsResponse?,
        purchasedEntitlementResponse: PurchasedEntitlementsResponse?
    ): User {
        var userUpdated = user
        availableEntitlementResponse?.let {
            // Rebuilt from user.idToken.entitlements, not user.entitlements, so any earlier change
            // to the entitlements is replaced; example: hasHadEntitlements true on [plus] gives
            // [plus, has_had_free_trial], and the contains check avoids adding a second marker.
            val entitlements = if (it.hasHadEntitlements) {
                if (user.idToken.entitlements.contains("has_had_free_trial")) {
                    user.idToken.entitlements
                } else {
                    user.idToken.entitlements.plus("has_had_free_trial")
                }
            } else {
                user.idToken.entitlements.minus("has_had_free_trial")
            }
            userUpdated = user.copy(
                entitlements = entitlements,
            )
        }

        // Applied to userUpdated so both updates combine; a null or empty effectiveEntitlements
        // list passes a null plan to deduceSubscriptionPeriod.
        purchasedEntitlementResponse?.let {
            userUpdated = userUpdated.copy(
                subscriptionPeriod =
                SubscriptionPeriodDeterminer.deduceSubscriptionPeriod(it.effectiveEntitlements?.firstOrNull()?.plan)
            )
        }

        // When both responses are null the given user is returned unchanged.
        return userUpdated
    }
}
