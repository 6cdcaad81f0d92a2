/*
 * Converts a raw authentication answer into either a success holding a newly built user or a
 * failure with a reason. On success, the three token strings go through JWTFactory and then, with
 * the derived flags, into UserFactory. On failure, the error body is parsed as JSON only to read
 * its error field.
 */
package com.valbelio.itvplayer.services.authentication

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse.FailureReason
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.ScopedTokens

/**
 * Maps an authentication answer to the signed-in user, or to the failure reason its error names
 * (`invalid_grant`: wrong credentials; `Account locked out`; anything else unspecified). Only a 200
 * with tokens succeeds. The free-trial marker follows whether the user has had entitlements.
 */
class AuthenticationResponseParser(
    private val jwtFactory: JWTFactory,
    private val userFactory: UserFactory,
    private val jsonParser: JsonParser
) {

    fun parse(response: RawAuthenticationResponse): AuthenticationResponse {
        val body = response.body
        // A 200 with a null body also counts as a failure, and its reason still comes from the
        // error body.
        if (response.statusCode != 200 || body == null) {
            return AuthenticationResponse.createFailed(failureReason(response.errorBody))
        }
        val accessToken = jwtFactory.createAccessToken(body.accessToken)
        val idToken = jwtFactory.createIdToken(body.idToken)
        val refreshToken = jwtFactory.createRefreshToken(body.refreshToken)
        // A missing flag is read as never having had entitlements, so the free trial is offered.
        val hasHadEntitlements = response.hasHadEntitlements ?: false
        // The had-trial marker is removed from the token's entitlements and added back only when
        // the flag is true. For example, token [A, hadTrial] gives [A] with the flag false and [A,
        // hadTrial] with it true, while purchasedEntitlements keeps the token's list unchanged.
        val entitlements = idToken.entitlements.minus(User.ENTITLEMENT_HAD_TRIAL)
        // The Kratos session token is always null on this path and the subscription period is
        // UNKNOWN; hasMissingUserData is true when the ID token lists any missing field.
        return AuthenticationResponse.createSuccess(
            userFactory.createUser(
                accessToken = accessToken,
                idToken = idToken,
                refreshToken = refreshToken,
                scopedTokens = ScopedTokens.createFromLegacyTokens(accessToken, refreshToken),
                kratosSessionToken = null,
                hasVerifiedEmail = idToken.emailVerified,
                isFreeTrialAvailable = !hasHadEntitlements,
                entitlements = if (hasHadEntitlements) entitlements.plus(User.ENTITLEMENT_HAD_TRIAL) else entitlements,
                purchasedEntitlements = idToken.entitlements,
                subscriptionPeriod = SubscriptionPeriod.UNKNOWN,
                subscriptionSource = idToken.entitlementSource,
                hasMissingUserData = idToken.missingUserData.isNotEmpty()
            )
        )
    }

    private fun failureReason(errorBody: String?): FailureReason {
        // A null, blank or unparseable error body, or one without an error field, yields no error
        // and ends as UNSPECIFIED; runCatching keeps a JSON failure from escaping parse.
        val error = errorBody?.takeIf { it.isNotBlank() }
            ?.let { runCatching { jsonParser.parse(it, RawAuthenticationFailureResponse::class) }.getOrNull() }
            ?.error
        // The match is exact and case-sensitive, so any other wording, even a close one, gives
        // UNSPECIFIED.
        return when (error) {
            "invalid_grant" -> FailureReason.INVALID_CREDENTIALS
            "Account locked out" -> FailureReason.ACCOUNT_LOCKOUT
            else -> FailureReason.UNSPECIFIED
        }
    }
}
