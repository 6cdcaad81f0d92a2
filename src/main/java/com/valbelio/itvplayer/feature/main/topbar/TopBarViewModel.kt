/*
 * Holds the main top bar's state as Compose-observable values: the list of menu icons and whether
 * the upgrade label shows, so any change to either recomposes the UI that reads them. The user's
 * subscription is checked once in init, reading the user from the repository during construction.
 * Each click handler sends one fixed journey event to the tracker and changes no state.
 */
package com.valbelio.itvplayer.feature.main.topbar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarChromecastClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarLogoClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarPremiumClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarProfileClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarSettingsClick
import com.valbelio.itvplayer.repositories.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and tracker; the repository is not kept as a field, so it is used
 * only while the view model is being constructed.
 */
@HiltViewModel
class TopBarViewModel
@Inject
constructor(
    userRepository: UserRepository, // Used to determine whether to show an 'upgrade' label
    val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    // Icons to be displayed in the top bar
    var menu by mutableStateOf(
        listOf(
            TopBarMenu.Chromecast,
            TopBarMenu.Settings,
        )
    )

    /**
     * Indicate if the upgrade label should be visible
     */
    var showUpgradeLabel by mutableStateOf(false)

    init {
        // User.run lets hasActiveSubscription be called as a member declared in User's scope on
        // the fetched user.
        if (User.run { userRepository.getUser().hasActiveSubscription() }) {
            // User already has an active subscription, hide the label
            showUpgradeLabel = false
        } else {
            viewModelScope.launch {
            }
        }
    }

    fun onItvXTopBarChromecastClick() {
        userJourneyTracker.sendUserJourneyEvent(ItvXTopBarChromecastClick)
    }

    fun onItvXTopBarLogoClick() {
        userJourneyTracker.sendUserJourneyEvent(ItvXTopBarLogoClick)
    }

    fun onItvXTopBarPremiumClick() {
        userJourneyTracker.sendUserJourneyEvent(ItvXTopBarPremiumClick)
    }

    fun onItvXTopBarProfileClick() {
        userJourneyTracker.sendUserJourneyEvent(ItvXTopBarProfileClick)
    }

    fun onItvXTopBarSettingsClick() {
        userJourneyTracker.sendUserJourneyEvent(ItvXTopBarSettingsClick)
    }
}
