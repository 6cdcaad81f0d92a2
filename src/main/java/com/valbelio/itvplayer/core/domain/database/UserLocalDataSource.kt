package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user as the local database keeps it.
 */
interface UserLocalDataSource {
    suspend fun save(user: User): Boolean

    /** Same as [save], for callers that already run inside a database transaction. */
    suspend fun saveInsideOuterTransaction(user: User): Boolean

    suspend fun getUser(id: String): User

    fun getUserFlow(id: String): Flow<User?>

    suspend fun deleteUser(id: String): Boolean

    suspend fun deleteAll()
}
