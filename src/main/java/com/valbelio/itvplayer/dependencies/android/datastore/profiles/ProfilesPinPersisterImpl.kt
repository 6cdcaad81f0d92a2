/*
 * Keeps profile PINs for one user at a time in a typed DataStore holding a single UserProfilePins
 * value. readPin takes the first emitted value and returns a PIN only when the stored user
 * matches. savePin and clearAll rewrite that value through updateData. When a different user
 * saves, the whole record is replaced. Write failures are logged and returned as false instead of
 * thrown.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.profiles

import androidx.datastore.core.DataStore
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.ProfilesPinPersister
import com.valbelio.itvplayer.core.model.profiles.ProfilePin
import com.valbelio.itvplayer.core.model.profiles.UserProfilePins
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

private const val TAG = "ProfilesPinPersisterImpl"

class ProfilesPinPersisterImpl @Inject constructor(
    private val pinsStore: DataStore<UserProfilePins>,
    private val logger: Logger
) : ProfilesPinPersister {

    override suspend fun readPin(userId: String, profileId: String): String? {
        val currentPins =
            pinsStore.data
                .catch {
                    logger.e(TAG, "Exception trying to read", it)
                    // A read error is logged and handled as a default UserProfilePins, so the
                    // caller gets null rather than an exception.
                    emit(UserProfilePins())
                }
                .firstOrNull()
        // A missing value, a different stored user and an unknown profile all give the same null
        // result.
        return if (currentPins?.userId == userId){
            currentPins.profilePins.find { it.profileId == profileId }?.pin
        } else {
            null
        }
    }

    override suspend fun savePin(userId: String, profileId: String, pin: String): Boolean {
        return try {
            pinsStore.updateData { pins ->
                if (pins.userId != userId) {
                    UserProfilePins(
                        userId = userId,
                        profilePins = listOf(ProfilePin(profileId, pin))
                    )
                } else {
                    val profilePin = ProfilePin(profileId, pin)
                    // An index of -1 means the profile has no pin yet, so the new pin is appended.
                    val index = pins.profilePins.indexOfFirst { it.profileId == profileId }
                    val newProfilePinsList = pins.profilePins.toMutableList()
                     if (index == -1) {
                         newProfilePinsList.add(profilePin)
                    } else {
                         // Removing and inserting at the same index keeps the list order: [p1, p2,
                         // p3] with p2 updated stays [p1, p2', p3].
                         newProfilePinsList.removeAt(index)
                         newProfilePinsList.add(index, profilePin)
                    }
                    UserProfilePins(
                        userId = pins.userId,
                        profilePins = newProfilePinsList.toList()
                    )
                }
            }
            // True is returned only once updateData has completed without throwing.
            true
        } catch (ex: Exception) {
            logger.e(TAG, "Exception trying to save pin", ex)
            false
        }
    }

    override suspend fun clearAll(): Boolean {
        return try {
            // The current contents are ignored and the store is reset to a default
            // UserProfilePins.
            pinsStore.updateData { UserProfilePins() }
            true
        } catch (ex: Exception) {
            logger.e(TAG, "Exception trying to clear all user profile pins", ex)
            false
        }
    }
}
