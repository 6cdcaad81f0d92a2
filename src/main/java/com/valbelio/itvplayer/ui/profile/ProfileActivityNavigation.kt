package com.valbelio.itvplayer.ui.profile

/** What the profile screens ask their activity to do when the profile flow ends. */
sealed interface ProfileActivityNavigation {
    data object FinishActivity : ProfileActivityNavigation
    data class NavigateToMainActivity(val isKidProfile: Boolean = false) : ProfileActivityNavigation
    data object NavigateToSubscriptionActivity : ProfileActivityNavigation

    companion object {
        /** The end of the profile flow: the main screen, for the profile now active. */
        val Home: ProfileActivityNavigation = NavigateToMainActivity()
    }
}
