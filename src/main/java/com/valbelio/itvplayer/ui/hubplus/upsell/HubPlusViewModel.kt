/*
 * Runs the Hub+ upsell screen, deciding where the action button sends the user from the stored
 * user and storage flags. fetchViewState builds screen state once the session check emits.
 * onViewRendered sends a screen-opened event on every render but starts the email verification
 * check once per instance. onSignInComplete sends a signed-in, unpaid user back through the action
 * button path.
 */
package com.valbelio.itvplayer.ui.hubplus.upsell

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.HubPlusSubscribedOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.HubPlusUpsellOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.SubscribeClick
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import io.reactivex.Single
import kotlin.reflect.KFunction

class HubPlusViewModel(
    private val dialogNavigator: DialogNavigator,
    private val applicationProperties: ApplicationProperties,
    private val userSession: UserSession,
    private val userRepository: UserRepository,
    private val navigator: Navigator,
    private val persistenceStorageReader: PersistentStorageReader,
    private val userJourneyTracker: UserJourneyTracker,
    private val emailVerificationPresenter: EmailVerificationPresenter
) : MotherViewModel() {

    /**
     * Set on the first render, so later renders send the screen event but skip the verification
     * check.
     */
    var verificationDialogShown = false
    val termsAndConditionsCallback: KFunction<Unit> = navigator::goToTermsAndConditions
    val privacyPolicyCallback: KFunction<Unit> = navigator::goToPrivacyPolicy

    fun onActionButtonClicked() {
        val user = userRepository.getUser()
        // Branch order matters: a null user goes to sign-in only while the cookie journey flag is
        // on. With the flag off, a null user falls to the last branch, sends SubscribeClick and
        // opens the subscribe flow.
        if (persistenceStorageReader.isSubscriptionCookieJourneyEnabled && user == null) {
            navigator.goToSignIn()
        } else if (user != null && user.hasPaidSubscription) {
            navigator.goToWebsite(applicationProperties.getHubPlusManageAccountUrl())
        } else {
            userJourneyTracker.sendUserJourneyEvent(SubscribeClick())
            navigator.goToSubscribeHubPlus()
        }
    }

    fun showLoading() {
        dialogNavigator.displayLoadingSpinner()
    }

    fun hideLoading() {
        dialogNavigator.hideLoadingSpinner()
    }

    fun hubPlusFaqCallback() {
        navigator.goToWebsite(applicationProperties.getHubPlusFaqUrl())
    }

    /**
     * The session check's emitted value is ignored and only decides when the state is built; its
     * errors pass through map to the subscriber.
     */
    fun fetchViewState(): Single<HubPlusViewState> =
        userSession.isUserStillValid
            .map {
                HubPlusViewState.forUser(
                    userRepository.getUser(),
                    persistenceStorageReader
                )
            }

    fun onViewRendered() {
        // A missing user counts as not subscribed, so the upsell event is sent.
        val isSubscribed = userRepository.getUser()?.hasPaidSubscription ?: false
        sendScreenEvent(isSubscribed)

        if (verificationDialogShown) return
        verificationDialogShown = true
        emailVerificationPresenter.checkForEmailVerified {
            navigator.goToEmailVerificationPage()
        }
    }

    private fun sendScreenEvent(isSubscribed: Boolean) {
        val event: ScreenOpenedEvent = if (isSubscribed) {
            HubPlusSubscribedOpenedEvent()
        } else {
            HubPlusUpsellOpenedEvent()
        }
        userJourneyTracker.sendScreenOpenedEvent(event)
    }

    fun onSignInComplete() {
        val user = userRepository.getUser()
        // For a non-null unpaid user, onActionButtonClicked reaches its last branch, sends
        // SubscribeClick and opens the subscribe flow, if the repository returns the same user
        // there.
        if (user != null && !user.hasPaidSubscription) {
            onActionButtonClicked()
        }
    }
}
