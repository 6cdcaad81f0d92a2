/*
 * Backs the value proposition screen with two button models and a navigation stream. A click sends
 * a tracking event and then posts a private event with postValue, so callers on any thread can
 * post. Transformations.map turns each private event into a NavigationEvent, and the fragment
 * observes the result. onPageSelected is called by the hosting fragment on each resume.
 */
package com.valbelio.itvplayer.ui.main.myitv.valueproposition

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.MyItvSignInClick
import com.valbelio.itvplayer.features.tracking.events.MyItvSignUpClick
import com.valbelio.itvplayer.features.tracking.events.ValuePropositionScreenOpenedEvent
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.login.LoginSource
import com.valbelio.itvplayer.ui.main.navigation.NavigationEvent
import com.valbelio.itvplayer.ui.main.navigation.OpenSignIn
import com.valbelio.itvplayer.ui.main.navigation.OpenSignUp
import com.valbelio.itvplayer.ui.main.navigation.OpenSubscriptionActivity

class ValuePropositionViewModel(
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipUpdater: SponsorshipUpdater,
    resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * The click lambda calls onSignUpButtonClicked, so a tap both tracks and navigates.
     */
    val signUpAtomButtonTextOnly =
        AtomButtonTextOnly(
            textContent = resourceProvider.getString(R.string.sign_up_now),
            onClicked = { onSignUpButtonClicked() })

    /**
     * Positional arguments are the label, the click handler and a null third value.
     */
    val signInAtomButtonPrimary =
        AtomButtonPrimary(
            resourceProvider.getString(R.string.sign_in),
            { onSignInButtonClicked() },
            null)

    private val _navigationCallbacks = MutableSingleLiveEvent<ValuePropositionEvent>()
    /**
     * The mapping runs only while the LiveData has an active observer; SignIn and SignUp use
     * LoginSource.MAIN, and the else branch yields null, which the fragment ignores.
     */
    val navigationEvent: LiveData<NavigationEvent?> = Transformations.map(_navigationCallbacks) { event ->
        when (event) {
            ValuePropositionEvent.SignIn -> OpenSignIn(LoginSource.MAIN)
            ValuePropositionEvent.SignUp -> OpenSignUp(LoginSource.MAIN)
            ValuePropositionEvent.Subscription -> OpenSubscriptionActivity
            else -> null
        }
    }

    fun onPageSelected() {
        userJourneyTracker.sendScreenOpenedEvent(ValuePropositionScreenOpenedEvent())
        // Called after the tracking event, so the screen-opened event is sent before sponsorship
        // is reset and updated.
        sponsorshipUpdater.resetAndUpdate()
    }

    fun onSignUpButtonClicked() {
        userJourneyTracker.sendUserJourneyEvent(MyItvSignUpClick)
        _navigationCallbacks.postValue(ValuePropositionEvent.SignUp)
    }

    fun onSignInButtonClicked() {
        userJourneyTracker.sendUserJourneyEvent(MyItvSignInClick)
        _navigationCallbacks.postValue(ValuePropositionEvent.SignIn)
    }

    /**
     * Unlike the sign-in and sign-up handlers, this one sends no tracking event before posting.
     */
    fun onDownloadsButtonClicked() {
        _navigationCallbacks.postValue(ValuePropositionEvent.Subscription)
    }

    /**
     * Private, so only this class can post events, and observers only ever see the mapped
     * NavigationEvent.
     */
    private sealed class ValuePropositionEvent {
        object SignUp : ValuePropositionEvent()
        object SignIn : ValuePropositionEvent()
        object Subscription : ValuePropositionEvent()
    }
}
