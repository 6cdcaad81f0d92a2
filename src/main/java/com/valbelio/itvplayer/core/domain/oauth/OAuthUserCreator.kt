package com.valbelio.itvplayer.core.domain.oauth

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.ScopedTokens

/**
 * Builds a [User] from the tokens that single sign-on hands back.
 */
interface OAuthUserCreator {
    fun createUserFromTokens(oAuthTokenSet: OAuthTokenSet): User

    fun createUserFromRefreshedTokens(
        tokens: OAuthTokens,
        scopedTokens: ScopedTokens,
        kratosSessionToken: String?,
    ): User
}
