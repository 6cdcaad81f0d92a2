/*
 * Supplies the account screen with the signed-in user and the privacy and cookies URL, runs
 * sign-out, and reports account screen tracking events. Sign-out runs as a single job in the view
 * model's scope, so it is cancelled when the view model is cleared.
 */
package com.valbelio.itvplayer.feature.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.AccountScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.model.user.User

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userSession: UserSession,
    private val accountManager: ItvAccountManager,
    private val castManager: CastManager,
    applicationProperties: ApplicationProperties,
    private val devFlagsProvider: DevFlagsProvider,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    private var signOutJob: Job? = null

    /**
     * Read once from the application properties when the view model is created.
     */
    val privacyAndCookiesUrl = applicationProperties.privacyAndCookiePoliciesUrl

    /**
     * Not cached: every read asks the repository, so it reflects the repository's current user.
     */
    val user: User?
        get() = userRepository.user

    fun onSignOutClick(onSignedOut: () -> Unit) {
        // Cancelling the previous job means repeated taps leave only the latest sign-out running.
        signOutJob?.cancel()
        signOutJob = viewModelScope.launch {
            // The dev flag chooses the logout path: the account manager when ACCOUNT_MANAGER is
            // enabled, the user session otherwise.
            if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
                accountManager.logout()
            } else {
                userSession.logout()
            }
            // Disconnect the cast session when a user is signed out
            castManager.disconnect()
            // The callback runs before the tracking event. Both run only if logout and disconnect
            // return without throwing.
            onSignedOut()
            userJourneyTracker.sendUserJourneyEvent(
                AccountUserJourneyEvent.AccountSignOutClick
            )
        }
    }
    fun sendRemoveAccountClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(
            AccountUserJourneyEvent.AccountRemoveAccountClick
        )
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(
            AccountScreenEvent.AccountScreenOpenedEvent
        )
    }

    fun trackCloseClick() {
        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                navigation = Navigation.CLOSE,
                navigationPosition = NavigationPosition.TOP,
                buttonName = "close"
            )
        )
    }
}
