/*
 * Reads and sets, on a remote user API, whether the user has seen the profile onboarding screen.
 * Both calls send the same versioned media type, a bearer header from the user's access token and
 * the user's id, through a client created once at construction.
 */
package com.valbelio.itvplayer.services.profiles.service

import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.services.ProfilesOnboardingApiService
import com.valbelio.itvplayer.services.profiles.api.ProfilesOnboardingApiFactory
import com.valbelio.itvplayer.services.profiles.serial.ProfileOnboardingResponse
import javax.inject.Inject

class ProfilesOnboardingApiServicesImpl @Inject constructor(profilesOnboardingApiFactory: ProfilesOnboardingApiFactory) : ProfilesOnboardingApiService {
    private val profilesOnboardingApi = profilesOnboardingApiFactory.create()

    override suspend fun updateUserHasSeenOnboardingScreen(user: User) {
        profilesOnboardingApi.updateUserHasSeenProfileOnboarding("application/vnd.user.profile.progressive.v1+json", createBearerHeader(user), user.id)
    }

    override suspend fun getUserHasSeenOnboardingScreen(user: User): Boolean {
        val profileOnboardingResponse: ProfileOnboardingResponse = profilesOnboardingApi.getUserHasSeenProfileOnboarding("application/vnd.user.profile.progressive.v1+json", createBearerHeader(user), user.id)
        // Only the child-profile onboarding flag of the response is returned.
        return profileOnboardingResponse.hasSeenKidsOnboarding
    }

    fun createBearerHeader(user: User) = "Bearer ${user.accessToken.rawValue}"
}
