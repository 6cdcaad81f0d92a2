package com.valbelio.itvplayer.services.profiles.api

/**
 * Supplies the API that reads and sets the kids-onboarding seen flag.
 */
interface ProfilesOnboardingApiFactory {

    /**
     * Creates [ProfilesOnboardingApi] service, a Retrofit implementation of [ProfilesOnboardingApi].
     *
     * @return a created [ProfilesOnboardingApi] service.
     */
    fun create(): ProfilesOnboardingApi
}
