package com.valbelio.itvplayer.googleanalytics.events.screenevents

internal fun createProfileScreenName(screen: ProfileScreen, isChild: Boolean? = null): String {
    val screenName = when (screen) {
        ProfileScreen.ONBOARDING -> "interstitial-kids-profile"
        ProfileScreen.CREATE_PROFILE -> "account-kids-profile-create"
        ProfileScreen.CREATE_PIN_PROMPT -> "account-kids-profile-pin-create_1"
        ProfileScreen.CREATE_PIN -> "account-kids-profile-pin-create_2"
        ProfileScreen.CREATE_PIN_CONFIRMATION -> "account-kids-profile-pin-create_3"
        ProfileScreen.DEACTIVATED_PIN -> "account-adult-profile-edit"
        ProfileScreen.WHO_IS_WATCHING -> "account-profile-select"
        ProfileScreen.WHO_IS_WATCHING_EDIT -> "account-profile-edit"
        ProfileScreen.ENTER_PIN -> "account-kids-profile-pin-enter"
        // A null isChild counts as adult; only true selects the kids variant.
        ProfileScreen.EDIT -> "account-${if (isChild == true) "kids" else "adult"}-profile-edit"
        ProfileScreen.EDIT_NAME -> "account-${if (isChild == true) "kids" else "adult"}-profile-edit-name"
        ProfileScreen.DELETE -> "account-kids-profile-delete"
    }
    // For example, WHO_IS_WATCHING gives "hub.parental-controls.account-profile-select".
    return "hub.parental-controls.$screenName"
}
