/*
 * Keeps a stored queue of session tokens whose logout is still outstanding, passing each call
 * straight to the DAO: enqueue saves a token with the current time, pendingTokens reads the tokens
 * back, and remove deletes one.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.kratos.service

import com.valbelio.itvplayer.core.domain.database.PendingKratosLogoutLocalDataSource
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.entities.PendingKratosLogoutEntity
import javax.inject.Inject

class PendingKratosLogoutLocalDataSourceImpl @Inject constructor(
    private val dao: PendingKratosLogoutDao,
) : PendingKratosLogoutLocalDataSource {

    override suspend fun enqueue(sessionToken: String) {
        dao.insert(
            PendingKratosLogoutEntity(
                sessionToken = sessionToken,
                createdAt = System.currentTimeMillis(),
            ),
        )
    }

    /**
     * Returns only the tokens; the stored createdAt value is not exposed here.
     */
    override suspend fun pendingTokens(): List<String> = dao.allSessionTokens()

    override suspend fun remove(sessionToken: String) {
        dao.delete(sessionToken)
    }
}
