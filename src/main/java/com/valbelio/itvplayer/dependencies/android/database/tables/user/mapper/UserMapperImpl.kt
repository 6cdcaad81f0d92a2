/*
 * Converts between the stored user row and the domain User, parsing raw token strings into token
 * objects on read and flattening them back to raw strings on write. On read, the access, id and
 * refresh tokens are parsed through the JWT factory, scoped tokens are built according to the
 * stored token source, and everything goes to the user factory. On write, each token's rawValue
 * and the source's enum name are copied into the entity. The two directions depend on each other:
 * the tokenSource name written by mapUserToEntity is what valueOf parses back in mapEntityToUser.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.core.model.web.TokenSource
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.TokensEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity

class UserMapperImpl(
    private val jwtFactory: JWTFactory,
    private val userFactory: UserFactory
) : UserMapper {

    override fun mapEntityToUser(entity: UserEntity): User {
        var accessToken = jwtFactory.createAccessToken(entity.accessToken)
        // Fall back to the stored user id when the access token carries none
        if (accessToken.userId.isBlank()) {
            // copy returns a new token, which is why accessToken is a var rather than being
            // changed in place.
            accessToken = accessToken.copy(userId = entity.id)
        }
        // With no stored id token, a placeholder IdToken is assembled from the access token's user
        // id and expiry plus the stored purchased entitlements, subscription source and email
        // flag, instead of parsing a JWT.
        val idToken = if (entity.idToken.isBlank()) {
            IdToken(
                entity.idToken,
                accessToken.userId,
                "",
                accessToken.validToTimestamp,
                entity.purchasedEntitlements,
                entity.subscriptionSource,
                false,
                false,
                null,
                null,
                null,
                entity.hasVerifiedEmail,
                emptyList()
            )
        } else {
            jwtFactory.createIdToken(entity.idToken)
        }
        val refreshToken = jwtFactory.createRefreshToken(entity.refreshToken)

        // valueOf throws IllegalArgumentException for a name with no matching TokenSource
        // constant; getUser in the data source wraps that in UserDatabaseException, while
        // getUserFlow emits null.
        val source = TokenSource.valueOf(entity.tokensEntity.tokenSource)

        // LEGACY derives both scopes from the main access and refresh pair, so the separately
        // stored content and profiles tokens are ignored; any other source parses those four
        // stored tokens into content and profiles pairs.
        val scopedTokens = when (source) {
            TokenSource.LEGACY -> ScopedTokens.createFromLegacyTokens(accessToken, refreshToken)
            else -> with(entity.tokensEntity) {
                ScopedTokens(
                    jwtFactory.createAccessToken(contentAccessToken) to jwtFactory.createRefreshToken(contentRefreshToken),
                    jwtFactory.createAccessToken(profilesAccessToken) to jwtFactory.createRefreshToken(profilesRefreshToken),
                    source
                )
            }
        }

        // entitlements comes from idToken, so on the placeholder path it is whatever the
        // placeholder was given rather than anything parsed from a JWT.
        return userFactory.createUser(
            accessToken = accessToken,
            idToken = idToken,
            refreshToken = refreshToken,
            scopedTokens = scopedTokens,
            kratosSessionToken = entity.kratosSessionToken,
            hasVerifiedEmail = entity.hasVerifiedEmail,
            isFreeTrialAvailable = entity.isFreeTrialAvailable,
            entitlements = idToken.entitlements,
            purchasedEntitlements = entity.purchasedEntitlements,
            subscriptionPeriod = entity.subscriptionPeriod,
            subscriptionSource = entity.subscriptionSource,
            hasMissingUserData = entity.hasMissingUserData
        )
    }

    /**
     * Stores only raw token strings, so every token is re-parsed by mapEntityToUser on the next
     * read; the free-trial flag is taken from the user's subscription offers.
     */
    override fun mapUserToEntity(user: User): UserEntity {
        return UserEntity(
            id = user.id,
            accessToken = user.accessToken.rawValue,
            idToken = user.idToken.rawValue,
            refreshToken = user.refreshToken.rawValue,
            kratosSessionToken = user.kratosSessionToken,
            tokensEntity = with(user.scopedTokens) {
                // Arguments are positional, so their order must match TokensEntity: content
                // access, content refresh, profiles access, profiles refresh, then the source
                // name.
                TokensEntity(
                    content.first.rawValue,
                    content.second.rawValue,
                    profiles.first.rawValue,
                    profiles.second.rawValue,
                    tokenSource.name
                )
            },
            hasVerifiedEmail = user.hasVerifiedEmail,
            isFreeTrialAvailable = user.subscriptionOffers.isFreeTrialAvailable,
            subscriptionPeriod = user.subscriptionPeriod,
            subscriptionSource = user.subscriptionSource,
            purchasedEntitlements = user.purchasedEntitlements,
            hasMissingUserData = user.hasMissingUserData
        )
    }
}
