package com.valbelio.itvplayer.core.domain.database

/**
 * Session tokens whose logout has not reached the Kratos service yet, kept to be retried.
 */
interface PendingKratosLogoutLocalDataSource {
    suspend fun enqueue(sessionToken: String)

    suspend fun pendingTokens(): List<String>

    suspend fun remove(sessionToken: String)
}
