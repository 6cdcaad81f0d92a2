/*
 * Logs out session tokens through kratosService and keeps tokens whose call failed on network or
 * timeout in a local store for later retry. attempt fires a background logout on appScope and
 * enqueues the token only on those two failures. attemptPending walks the stored tokens through
 * logoutSession. logoutSession removes a token on success or on any other failure, and keeps it on
 * network or timeout. Queued tokens are retried only when attemptPending is called again.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.database.PendingKratosLogoutLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KratosLogoutHandler @Inject constructor(
    private val pendingKratosLogoutLocalDataSource: PendingKratosLogoutLocalDataSource,
    private val kratosService: KratosService,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {
    /**
     * Retry path for a token already in the store; it suspends until the logout call returns and
     * the store is updated.
     */
    suspend fun logoutSession(sessionToken: String) {
        when (
            val response =
                kratosService.logout(
                    KratosLogoutRequest(sessionToken = sessionToken),
                )
        ) {
            is KratosLogoutResponse.Success -> {
                pendingKratosLogoutLocalDataSource.remove(sessionToken = sessionToken)
            }
            is KratosLogoutResponse.Error -> {
                // Network and timeout count as transient, so the token stays for the next
                // attemptPending; any other failure is treated as final and the token is dropped
                // so it is not resent.
                when (response.error) {
                    is KratosCallResult.Failure.Network,
                    is KratosCallResult.Failure.Timeout,
                    -> Unit // Keep enqueued for a later retry.
                    else -> pendingKratosLogoutLocalDataSource.remove(sessionToken = sessionToken)
                }
            }
        }
    }

    fun attempt(sessionToken: String?) {
        // Null or blank tokens are ignored and no request is sent.
        sessionToken ?: return
        if (sessionToken.isBlank()) return
        // Returns at once without waiting for the logout, which runs on appScope with
        // ioDispatcher.
        appScope.launch(ioDispatcher) {
            when (val result = kratosService.logout(KratosLogoutRequest(sessionToken))) {
                is KratosLogoutResponse.Success -> {}
                is KratosLogoutResponse.Error -> {
                    when (result.error) {
                        is KratosCallResult.Failure.Timeout,
                        is KratosCallResult.Failure.Network,
                        ->
                            pendingKratosLogoutLocalDataSource.enqueue(
                                sessionToken = sessionToken,
                            )
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Tokens are processed one after another in the order pendingTokens returns them.
     */
    suspend fun attemptPending() {
        pendingKratosLogoutLocalDataSource.pendingTokens().forEach { token ->
            logoutSession(token)
        }
    }
}
