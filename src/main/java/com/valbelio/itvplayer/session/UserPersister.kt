/*
 * Keeps the signed-in user in the user database and its id in persistent storage, with the stored
 * id as the key that links them. save writes both, restore reads the id and then loads that user,
 * and clear deletes the user and resets the id.
 */
package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.database.UserDatabaseService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.extensions.toNull
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.infrastructure.logging.Logger

/**
 * Handles persisting the current user to and from the database.
 */
class UserPersister(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val userDatabaseService: UserDatabaseService,
    private val logger: Logger
) {

    /**
     * Does nothing when no id is stored. The database row is removed before the stored id is
     * reset.
     */
    suspend fun clear() {
        persistentStorageReader.getSignedInUserId()?.let {
            userDatabaseService.clearUserById(it)
            persistentStorageWriter.setSignedInUserId(null)
        }
    }

    fun getSignedInUserId(): String? {
        return persistentStorageReader.getSignedInUserId()
    }

    suspend fun restore(): User? {
        return getSignedInUserId()?.let { tryGetUserById(it) }
    }

    suspend fun save(user: User) {
        userDatabaseService.insertUser(user)
        persistentStorageWriter.setSignedInUserId(user.id)
    }

    /**
     * Database failures are logged rather than rethrown, so restore does not surface them as
     * exceptions.
     */
    private suspend fun tryGetUserById(id: String): User? {
        return try {
            userDatabaseService.getUserById(id)
        } catch (e: UserDatabaseService.UserDatabaseException) {
            logger.e("UserSessionImpl", "Failed to get user: ${e.message}").toNull()
        }
    }
}
