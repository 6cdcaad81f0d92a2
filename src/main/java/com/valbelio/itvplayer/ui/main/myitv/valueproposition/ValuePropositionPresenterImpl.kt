/*
 * Handles the value proposition page's actions by sending a tracking event first and then acting
 * on it. Sign in and sign up clicks go to the matching screen through the navigator. Selecting the
 * page records a screen-opened event and resets and updates sponsorship. The presenter keeps no
 * state of its own between calls.
 */
package com.valbelio.itvplayer.ui.main.myitv.valueproposition

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ValuePropositionScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ValuePropositionSignInClick
import com.valbelio.itvplayer.features.tracking.events.ValuePropositionSignUpClick
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

/**
 * Presenter implementation for the value proposition page.
 */
class ValuePropositionPresenterImpl(
    private val navigator: Navigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipUpdater: SponsorshipUpdater
) : MotherPresenter(), ValuePropositionPresenter {

    override fun onSignInButtonClicked() {
        userJourneyTracker.sendUserJourneyEvent(ValuePropositionSignInClick())
        navigator.goToSignIn()

    }

    override fun onSignUpButtonClicked() {
        userJourneyTracker.sendUserJourneyEvent(ValuePropositionSignUpClick())
        navigator.goToSignUp()
    }

    /**
     * Both steps run again each time the page is selected, and nothing here checks whether it was
     * already shown.
     */
    override fun onPageSelected() {
        userJourneyTracker.sendScreenOpenedEvent(ValuePropositionScreenOpenedEvent())
        sponsorshipUpdater.resetAndUpdate()
    }
}
