/*
 * User profile calls: reading and updating the onboarding-seen flag and the postcode, and updating
 * the profile from registration data. getUserPostcode can succeed with a null postcode.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.model.user.User

interface UserProfileService {
    suspend fun getUserHasSeenOnboardingScreen(user: User): Boolean

    suspend fun getUserPostcode(user: User): Result<String?>

    suspend fun updateUserHasSeenOnboardingScreen(user: User)

    suspend fun updateUserPostcode(user: User, postcode: String): Result<Unit>

    suspend fun updateUserProfile(user: User, registrationData: RegistrationData): Result<Unit>
}
