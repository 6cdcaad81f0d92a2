/*
 * Declares suspending calls to read and set a user's onboarding-seen flag; both results are
 * nullable.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.user.User

interface ProfilesOnboardingApiService {

    suspend fun getUserHasSeenOnboardingScreen(user: User): Boolean?

    suspend fun updateUserHasSeenOnboardingScreen(user: User): Unit?
}
