/*
 * Drives the account screen. On start it sends a screen-opened tracking event, and on resume it
 * shows a greeting built from the stored user's first name. It also handles log out and privacy
 * policy navigation. Log out is asynchronous: a loading spinner is shown first, and the remaining
 * steps run only inside the session's logout callback.
 */
package com.valbelio.itvplayer.ui.account

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.AccountScreenOpenedEvent
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

class AccountPresenterImpl(
    private val view: AccountView,
    private val userSession: UserSession,
    private val userRepository: UserRepository,
    private val resourceProvider: ResourceProvider,
    private val castConnectivityHelper: CastConnectivityHelper,
    private val navigator: Navigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val dialogNavigator: DialogNavigator
) : MotherPresenter(), AccountPresenter {

    /**
     * The spinner stays up until logout completes. The callback then hides it, closes this
     * activity and disconnects casting, in that order.
     */
    override fun onLogOutClicked() {
        dialogNavigator.displayLoadingSpinner()
        userSession.logout {
            dialogNavigator.hideLoadingSpinner()
            navigator.closeCurrentActivity()
            castConnectivityHelper.disconnect(false)
        }
    }

    override fun navigateToMyPrivacyPolicy() {
        navigator.goToMyPrivacyPolicy()
    }

    override fun onResume() {
        super.onResume()
        // If no user is stored, the greeting is not updated. Otherwise the user_greeting string is
        // formatted with firstName.
        userRepository.user?.apply {
            view.showUserGreeting(
                String.format(
                    resourceProvider.getString(R.string.user_greeting),
                    firstName
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        userJourneyTracker.sendScreenOpenedEvent(AccountScreenOpenedEvent())
    }
}
