package com.valbelio.itvplayer.core.model.web

/**
 * Contains the tokens that currently need to be stored for the user.
 */
data class ScopedTokens(
    /** Tokens that provide access to the all the content related API endpoints */
    val content: Pair<AccessToken, RefreshToken>,
    /** Tokens that provide access to the profiles related API endpoints */
    val profiles: Pair<AccessToken, RefreshToken>,
    /** Auth source that was last used to retrieve both [content] and [profiles] tokens. */
    val tokenSource: TokenSource
) {

    /**
     * The legacy source has no separate scoped pairs to choose between.
     */
    companion object {
        /**
         * Creates [ScopedTokens] from a single [accessToken] and [refreshToken] fetched from a
         * [TokenSource.LEGACY] auth call.
         */
        fun createFromLegacyTokens(
            accessToken: AccessToken,
            refreshToken: RefreshToken
        ): ScopedTokens {
            // A legacy call yields one pair, so content and profiles hold the same access and
            // refresh token.
            return ScopedTokens(
                content = accessToken to refreshToken,
                profiles = accessToken to refreshToken,
                tokenSource = TokenSource.LEGACY
            )
        }
    }
}
