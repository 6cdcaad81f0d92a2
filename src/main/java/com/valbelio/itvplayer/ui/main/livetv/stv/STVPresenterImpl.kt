/*
 * Handles the STV page's events. Selecting the tab sends the same screen-opened event type as the
 * restricted-content page, then resets and updates sponsorship, while clicking the link asks the
 * navigator to open the STV URL.
 */
package com.valbelio.itvplayer.ui.main.livetv.stv

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.NonRegionScreenOpenedEvent
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

class STVPresenterImpl(
    private val navigator: Navigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipUpdater: SponsorshipUpdater
) : MotherPresenter(), STVPresenter {

    override fun onPageSelected() {
        userJourneyTracker.sendScreenOpenedEvent(NonRegionScreenOpenedEvent())
        sponsorshipUpdater.resetAndUpdate()
    }

    override fun onSTVUrlClick() {
        navigator.goToStvUrl()
    }
}
