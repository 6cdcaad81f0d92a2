/*
 * Persists and loads users through the DAO, converting with the mapper in both directions. Saving
 * looks the user up by id first and then inserts or updates. One-shot reads throw
 * UserDatabaseException for a missing or unmappable row, whereas the observed flow turns both
 * cases into null.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.service

import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource
import com.valbelio.itvplayer.core.domain.error.UserDatabaseException
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class UserLocalDataSourceImpl @Inject constructor(
    private val userDao: UserDao,
    private val userMapper: UserMapper
) : UserLocalDataSource {

    /**
     * Delegates directly, so save and saveInsideOuterTransaction behave the same.
     */
    override suspend fun save(user: User): Boolean {
        return this.saveInsideOuterTransaction(user)
    }

    override suspend fun saveInsideOuterTransaction(user: User): Boolean {
        // The existence check and the later write are separate DAO calls; the check only decides
        // between insert and update.
        val exists = userExists(user)
        val userEntity = userMapper.mapUserToEntity(user)

        return if (!exists) {
            // Insert succeeds when the returned row id is nonzero; update succeeds when at least
            // one row changed.
            userDao.insertUser(userEntity) != 0L
        } else {
            userDao.updateUser(userEntity) > 0
        }
    }

    suspend fun userExists(user: User): Boolean {
        return userDao.getUser(user.id) != null
    }

    override suspend fun getUser(id: String): User {
        // A missing row is reported as UserDatabaseException wrapping a NullPointerException.
        val userEntity = userDao.getUser(id) ?: throw UserDatabaseException(NullPointerException())
        return try {
            userMapper.mapEntityToUser(userEntity)
        } catch (e: Exception) {
            throw UserDatabaseException(e)
        }
    }

    override fun getUserFlow(id: String): Flow<User?> {
        // Equal consecutive entities are dropped before mapping, so tokens are re-parsed only when
        // the stored row actually changes.
        return userDao.getUserFlow(id)
            .distinctUntilChanged()
            .map { entity ->
                entity?.let {
                    try {
                        userMapper.mapEntityToUser(it)
                    } catch (exception: Exception) {
                        // A mapping failure emits null, the same value as an absent row, so
                        // collectors cannot tell the two apart.
                        null
                    }
                }
            }
    }

    override suspend fun deleteUser(id: String): Boolean {
        return userDao.deleteUser(id) > 0
    }

    override suspend fun deleteAll() {
        userDao.deleteAll()
    }
}
