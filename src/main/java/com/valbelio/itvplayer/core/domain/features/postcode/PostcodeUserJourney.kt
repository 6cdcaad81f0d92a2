package com.valbelio.itvplayer.core.domain.features.postcode

/** Where the postcode screens were opened from. */
enum class PostcodeUserJourney { ONBOARDING, SETTINGS }

/**
 * Returns [PostcodeUserJourney.SETTINGS] if the postcode screen has been navigated from
 * settings else it returns [PostcodeUserJourney.ONBOARDING]
 */
fun getPostcodeUserJourney(isNavigatedFromSettings: Boolean): PostcodeUserJourney = if (isNavigatedFromSettings) {
    PostcodeUserJourney.SETTINGS
} else {
    PostcodeUserJourney.ONBOARDING
}

/**
 * @return String representing User Journey.
 */
fun PostcodeUserJourney.toUserJourneyString(): String = when (this) {
    // Exhaustive when with no else, so a new journey value won't compile until it gets a string.
    PostcodeUserJourney.ONBOARDING -> "onboarding"
    PostcodeUserJourney.SETTINGS -> "settings"
}
