/*
 * Contract for managing user profiles: the onboarding flag, listing, creating, updating, selecting
 * and deleting profiles, plus the account PIN and biometric settings. The current selection and
 * the in-progress selection flag are exposed as StateFlows, so observers receive changes rather
 * than polling. getMainProfile and setUserPin declare their exceptions with @Throws, so Java
 * callers are made to handle them.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.domain.error.MainProfileNotAvailableException
import com.valbelio.itvplayer.core.domain.error.PinUpdateException
import com.valbelio.itvplayer.core.model.profiles.Profile
import kotlinx.coroutines.flow.StateFlow

interface ProfilesRepository {

    suspend fun getUserHasSeenOnboardingScreen(): Boolean

    suspend fun updateUserHasSeenOnboardingScreen()

    suspend fun getUserProfiles(): List<Profile>

    suspend fun updateProfile(
        pin: String? = null,
        nickName: String?,
        profile: Profile,
        hasPinChanged: Boolean
    )

    suspend fun verifyUserPin(pin: String, offlineVerificationAllowed: Boolean): Boolean

    var firstTimeBiometricSetup: Boolean

    /**
     * Returns a nullable Profile, so callers must handle creation yielding no profile.
     */
    suspend fun createKidProfile(kidName: String): Profile?

    @Throws(PinUpdateException::class)
    suspend fun setUserPin(pin: String): Boolean

    suspend fun getUserPin(): String?

    suspend fun clearUserPin(): Boolean

    /**
     * Clears the account's PIN once [pin] is verified as it; fails with PinInvalidException otherwise.
     */
    suspend fun deleteUserPin(pin: String): Result<Boolean>

    suspend fun clearProfiles()

    /**
     * pin is nullable, so callers may request activation without supplying one; the Boolean
     * reports the outcome.
     */
    suspend fun activateAndSelectProfile(profile: Profile, pin: String?): Boolean

    val loadingSelectedProfile: StateFlow<Boolean>

    suspend fun deleteProfile(profileId: String): Boolean

    var biometricEnabled: Boolean

    suspend fun syncApiToDatabase()

    @Throws(MainProfileNotAvailableException::class)
    suspend fun getMainProfile(): Profile?

    suspend fun getProfileById(profileId: String): Profile?

    suspend fun setSelectedProfile(profile: Profile?)

    val selectedProfile: StateFlow<Profile?>

    suspend fun clearSelectedProfile()
}
