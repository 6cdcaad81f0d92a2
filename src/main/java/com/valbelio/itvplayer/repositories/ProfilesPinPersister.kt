/*
 * Keeps a PIN for each user and profile pair through suspend calls; saving and clearing report a
 * Boolean, and a read may return null.
 */
package com.valbelio.itvplayer.repositories

interface ProfilesPinPersister {

    suspend fun savePin(
        userId: String,
        profileId: String,
        pin: String
    ): Boolean

    suspend fun readPin(userId: String, profileId: String): String?

    suspend fun clearAll(): Boolean
}
