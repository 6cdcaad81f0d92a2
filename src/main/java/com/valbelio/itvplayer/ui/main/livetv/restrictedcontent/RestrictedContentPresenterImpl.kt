/*
 * Handles the restricted-content page's events. Selecting the tab sends a screen-opened tracking
 * event and then resets and updates sponsorship, while confirming navigates to the postcode
 * screen.
 */
package com.valbelio.itvplayer.ui.main.livetv.restrictedcontent

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.NonRegionScreenOpenedEvent
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

class RestrictedContentPresenterImpl(
    private val navigator: Navigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipUpdater: SponsorshipUpdater
) : MotherPresenter(), RestrictedContentPresenter {

    override fun onPageSelected() {
        // This runs on every selection, so returning to the tab tracks and refreshes again.
        userJourneyTracker.sendScreenOpenedEvent(NonRegionScreenOpenedEvent())
        sponsorshipUpdater.resetAndUpdate()
    }

    override fun onRestrictedContentConfirmed() {
        navigator.goToPostcodeActivity(false)
    }
}
