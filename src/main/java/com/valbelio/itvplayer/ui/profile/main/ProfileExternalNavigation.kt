package com.valbelio.itvplayer.ui.profile.main

import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import javax.inject.Inject

/** Where the profile flow leaves to when it ends: the main screen or the subscription screen. */
class ProfileExternalNavigation @Inject constructor(private val navigator: Navigator) {

    fun navigateToMainActivity(instruction: NestedNavigationInstruction?, isKidProfile: Boolean) =
        navigator.goToMainActivity(instruction, isKidProfile)

    fun navigateToSubscriptionActivity() = navigator.goToSubscriptionActivity()
}
