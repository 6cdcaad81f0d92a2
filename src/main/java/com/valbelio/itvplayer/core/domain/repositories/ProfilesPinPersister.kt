/*
 * Stores PINs per user and profile; readPin may give null, and writes return a Boolean.
 */
package com.valbelio.itvplayer.core.domain.repositories

interface ProfilesPinPersister {
    suspend fun readPin(userId: String, profileId: String): String?
    suspend fun savePin(userId: String, profileId: String, pin: String): Boolean
    suspend fun clearAll(): Boolean
}
