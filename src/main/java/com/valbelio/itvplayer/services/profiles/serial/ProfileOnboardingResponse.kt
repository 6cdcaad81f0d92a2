/*
 * Gson model holding the hasSeenKidsOnboarding flag read from a profile response.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

data class ProfileOnboardingResponse(
    @SerializedName("hasSeenKidsOnboarding")
    val hasSeenKidsOnboarding: Boolean,
)
