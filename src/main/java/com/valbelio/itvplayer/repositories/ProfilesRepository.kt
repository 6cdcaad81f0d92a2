/*
 * Handles viewer profiles and the account PIN through suspend calls. Creating, updating, deleting,
 * activating and syncing profiles all suspend. getSelectedProfile and getLoadingSelectedProfile
 * instead return StateFlows, which callers can read or observe without suspending.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.error.PinUpdateException
import kotlinx.coroutines.flow.StateFlow

interface ProfilesRepository {

    suspend fun getUserHasSeenOnboardingScreen(): Boolean

    /**
     * Declared to throw PinUpdateException, so Java callers see it as a checked exception.
     */
    @Throws(PinUpdateException::class)
    suspend fun setUserPin(pin: String): Boolean

    suspend fun clearUserPin(): Boolean

    suspend fun verifyUserPin(pin: String, offlineVerificationAllowed: Boolean): Boolean

    suspend fun getMainProfile(): Profile

    suspend fun updateUserHasSeenOnboardingScreen()

    suspend fun createKidProfile(kidName: String): Profile

    suspend fun getUserProfiles(): List<Profile>

    suspend fun activateAndSelectProfile(profile: Profile, pin: String?): Boolean

    suspend fun updateProfile(
        pin: String? = null,
        nickName: String? = null,
        profile: Profile,
        hasPinChanged: Boolean
    )

    suspend fun deleteProfile(profileId: String): Boolean

    suspend fun getProfileById(profileId: String): Profile

    suspend fun clearProfiles()

    suspend fun clearSelectedProfile()

    fun getSelectedProfile(): StateFlow<Profile?>

    suspend fun syncApiToDatabase()

    fun getLoadingSelectedProfile(): StateFlow<Boolean?>
}
