/*
 * Turns OAuth token sets into User objects, once at sign-in from separate content and profiles
 * tokens, and again after a refresh of the content tokens. Each JWT is built by jwtFactory and the
 * User by userFactory; in both paths the User's legacy access and refresh token fields mirror the
 * content pair of its ScopedTokens. Missing id or refresh tokens are replaced by empty strings
 * rather than failing here.
 */
package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokens
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.core.model.web.TokenSource
import javax.inject.Inject

/**
 * Implementation of the [OAuthUserCreator] interface.
 *
 * This class is responsible for creating [User] and [ScopedTokens] from [OAuthTokens].
 */
class OAuthTokensMapper @Inject constructor(
    private val jwtFactory: JWTFactory,
    private val userFactory: UserFactory,
) : OAuthUserCreator {
    // The free trial is not known from the tokens: it stays off until the offers are fetched.
    override fun createUserFromTokens(
        oAuthTokenSet: OAuthTokenSet,
    ): User {
        val idToken = jwtFactory.createIdToken(oAuthTokenSet.contentToken.idToken ?: "")
        val contentAccessToken = jwtFactory.createAccessToken(oAuthTokenSet.contentToken.accessToken)
        val profilesAccessToken = jwtFactory.createAccessToken(oAuthTokenSet.profilesToken.accessToken)
        // Both pairs are tagged TokenSource.OAUTH, and the profiles pair keeps its own access and
        // refresh tokens next to the content ones.
        val tokens = ScopedTokens(
            content = Pair(
                first = contentAccessToken,
                second = RefreshToken(oAuthTokenSet.contentToken.refreshToken ?: ""),
            ),
            profiles = Pair(
                first = profilesAccessToken,
                second = RefreshToken(oAuthTokenSet.profilesToken.refreshToken ?: ""),
            ),
            tokenSource = TokenSource.OAUTH,
        )
        val refreshToken = tokens.content.second

        // hasMissingUserData goes through hasSelectedPlan, and the id token's entitlements fill
        // both entitlement lists unchanged, with no free-trial marker removed.
        return userFactory.createUser(
            accessToken = contentAccessToken,
            idToken = idToken,
            refreshToken = refreshToken,
            scopedTokens = tokens,
            hasVerifiedEmail = idToken.emailVerified,
            hasMissingUserData = hasSelectedPlan(idToken.missingUserData),
            kratosSessionToken = oAuthTokenSet.kratosSessionToken,
            isFreeTrialAvailable = false,
            entitlements = idToken.entitlements,
            purchasedEntitlements = idToken.entitlements,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN,
            subscriptionSource = idToken.entitlementSource,
        )
    }

    override fun createUserFromRefreshedTokens(
        refreshedTokens: OAuthTokens,
        currentScopedTokens: ScopedTokens,
        currentKratosSessionToken: String?,
    ): User {
        val idToken = jwtFactory.createIdToken(refreshedTokens.idToken ?: "")
        val accessToken = jwtFactory.createAccessToken(refreshedTokens.accessToken)
        // copy swaps only the content pair, so the profiles tokens and tokenSource from
        // currentScopedTokens carry over.
        val tokens =
            currentScopedTokens.copy(content = accessToken to RefreshToken(refreshedTokens.refreshToken ?: ""))
        val refreshToken = tokens.content.second

        // Unlike sign-in, entitlements start empty while purchasedEntitlements comes from the new
        // id token, and the Kratos session token is passed through from the caller.
        return userFactory.createUser(
            accessToken = accessToken,
            idToken = idToken,
            refreshToken = refreshToken,
            scopedTokens = tokens,
            hasVerifiedEmail = idToken.emailVerified,
            hasMissingUserData = hasSelectedPlan(idToken.missingUserData),
            kratosSessionToken = currentKratosSessionToken,
            isFreeTrialAvailable = false,
            entitlements = emptyList(),
            purchasedEntitlements = idToken.entitlements,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN,
            subscriptionSource = idToken.entitlementSource,
        )
    }

    companion object {
        /**
         * True when missingUserData holds anything besides noplanselected; example:
         * [noplanselected] gives false, [noplanselected, dob] gives true, and an empty list gives
         * false.
         */
        private fun hasSelectedPlan(missingUserData: List<String>): Boolean {
            return missingUserData
                .filter { it != "noplanselected" }
                .isNotEmpty()
        }
    }
}
