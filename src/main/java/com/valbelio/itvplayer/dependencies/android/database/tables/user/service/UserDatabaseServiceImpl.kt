/*
 * Adapts a Room user DAO to the UserDatabaseService contract, with UserMapper converting between
 * stored UserEntity rows and domain User objects. Reads look up a row by id and map it, and turn a
 * missing row or a mapper JWTFactoryException into UserDatabaseException. Writes first check
 * whether the id already has a row, then call update or insert to match.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.service

import androidx.room.Transaction

import com.valbelio.itvplayer.database.UserDatabaseService
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapper
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.entityfactories.JWTFactoryException

import javax.inject.Inject

class UserDatabaseServiceImpl @Inject constructor(
    private val userDao: UserDao,
    private val userMapper: UserMapper
) : UserDatabaseService {

    override suspend fun getUserById(id: String): User {
        // A null row skips mapping and throws UserDatabaseException wrapping a new
        // NullPointerException, so callers never get null back.
        return userDao.getUserById(id)?.let { userEntity ->
            mapToUser(userEntity)
        } ?: throw UserDatabaseService.UserDatabaseException(NullPointerException())
    }

    @Throws(UserDatabaseService.UserDatabaseException::class)
    private fun mapToUser(userEntity: UserEntity): User =
        try {
            // Only JWTFactoryException is rewrapped; any other exception from the mapper
            // propagates unchanged.
            userMapper.mapEntityToUser(userEntity)
        } catch (exception: JWTFactoryException) {
            throw UserDatabaseService.UserDatabaseException(exception)
        }

    @Transaction
    override suspend fun insertUser(user: User) {
        // Upsert by id: saving a user whose id is already stored goes through updateUser instead
        // of insertUser.
        if (userExist(user)) {
            val userEntity = mapToEntity(user)
            updateToDao(userEntity)
        } else{
            val userEntity = mapToEntity(user)
            insertToDao(userEntity)
        }
    }

    private suspend fun userExist(user: User): Boolean {
        val id = user.id
        // Existence depends only on the DAO returning a row for this id; the row's contents are
        // ignored.
        return userDao.getUserById(id) != null
    }

    private fun mapToEntity(user: User): UserEntity =
        userMapper.mapUserToEntity(user)

    private suspend fun insertToDao(userEntity: UserEntity) {
        userDao.insertUser(userEntity)
    }

    private suspend fun updateToDao(userEntity: UserEntity) {
        userDao.updateUser(userEntity)
    }

    override suspend fun clearUserById(id: String) {
        userDao.deleteUserById(id)
    }
}
