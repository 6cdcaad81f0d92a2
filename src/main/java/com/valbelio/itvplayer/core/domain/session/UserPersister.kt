package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.error.UserDatabaseException
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * Handles persistence/caching of the current user
 */
class UserPersister(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val userLocalDataSource: UserLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) {

    private var listener: Listener? = null

    /**
     * Add a listener to notify of changes to the user
     */
    fun addListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Remove listener when no longer needed
     */
    fun removeListener() {
        this.listener = null
    }

    /**
     * Save the user the cache
     *
     * @param user the user to save
     */
    suspend fun save(user: User) {
        withContext(ioDispatcher) {
            userLocalDataSource.save(user)
            // Whether the signed in user changed is read before updating the signed in user id; observers are
            // told after it, as the restore they start reads it
            val userChanged = persistentStorageReader.getSignedInUserId() != user.id
            persistentStorageWriter.setSignedInUserId(user.id)
            if (userChanged) {
                listener?.onUserChanged(user.id)
            }
            user.idToken.broadcaster?.lowercase()?.let {
                if (it != persistentStorageReader.broadcasterName) {
                    persistentStorageWriter.setBroadcasterName(it)
                }
            }
        }
    }

    /**
     * Gets the [User] from the device's persistent storage.
     *
     * @return the [User] if present; otherwise, null.
     */
    suspend fun restore(): User? {
        val signedInUserId = persistentStorageReader.getSignedInUserId()
        val user = signedInUserId?.let { loadUser(signedInUserId) }
        return user
    }

    /**
     * Loads the user with the given id, or null if it cannot be read.
     */
    suspend fun loadUser(userId: String): User? {
        return try {
            userLocalDataSource.getUser(userId)
        } catch (e: UserDatabaseException) {
            logger.e("UserPersister", "Failed to get user: ${e.message}")
            null
        }
    }

    /**
     * Gets the [User] from the device's persistent storage in a Flow.
     *
     * @return the flow of [User], will emit null if no user exists
     */
    fun restoreUserFlow(): Flow<User?> {
        val signedInUserId = persistentStorageReader.getSignedInUserId() ?: return flowOf(null)
        return userLocalDataSource.getUserFlow(signedInUserId).distinctUntilChanged()
    }

    /**
     * Clear the user from the cache
     */
    suspend fun clear() {
        persistentStorageReader.getSignedInUserId()?.let {
            userLocalDataSource.deleteUser(it)
            persistentStorageWriter.setSignedInUserId(null)
        }
    }

    interface Listener {
        fun onUserChanged(id: String)
    }
}
