package com.valbelio.itvplayer.database

import com.valbelio.itvplayer.entities.user.User

/**
 * Abstracts the database related to the User functionality.
 */
interface UserDatabaseService {

    /**
     * Returns the user with a matching id
     */
    suspend fun getUserById(id: String): User

    /**
     * Inserts a user into the database
     */
    suspend fun insertUser(user: User)

    /**
     * Clears the database of the user
     */
    suspend fun clearUserById(id: String)

    /**
     * Keeps the cause, but the message always reads "Failed to get user", even for insert or clear
     * failures.
     */
    class UserDatabaseException(e: Throwable) : Throwable("Failed to get user", e) {}
}
