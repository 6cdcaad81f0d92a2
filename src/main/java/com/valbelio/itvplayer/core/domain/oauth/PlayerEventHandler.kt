package com.valbelio.itvplayer.core.domain.oauth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PlayerEventHandler(
    private val manager: OAuthManagerImpl,
    private val token: String,
    private val deviceId: String
) {
    /**
     * Loads new OAuth tokens for the content and profile scopes
     */
    suspend fun load(scope: CoroutineScope): OAuthTokenSet {
        // Create async jobs for requesting each new OAuth granted scope
        val contentJob = scope.async {
            manager.getTokensForScope(
                OAuthScope.content,
                deviceId,
                token
            )
        }
        // Both requests are started before either is awaited, so the content and profile calls run
        // concurrently rather than one after the other.
        val profileJob = scope.async {
            manager.getTokensForScope(
                OAuthScope.profile,
                deviceId,
                token
            )
        }

        // Await the completion of the tokens requested
        val contentTokens = contentJob.await()
        val profileTokens = profileJob.await()
        // A blank token gives a null session instead of an empty string.
        val kratosSession = token.takeIf(String::isNotBlank)

        return OAuthTokenSet(
            contentTokens,
            profileTokens,
            kratosSession
        )
    }
}
