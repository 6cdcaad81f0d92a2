/*
 * Turns cookie-screen actions into tracking events and passes them to the injected
 * UserJourneyTracker. It holds no state of its own. Each method picks an event from the cookie
 * type or a fixed value, then sends it straight away.
 */
package com.valbelio.itvplayer.ui.settings.cookies.single

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SingleCookieViewModel @Inject constructor(
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Maps the toggled category to its toggle event, carrying isOn. ESSENTIAL produces null, so
     * nothing is sent. For example, PROMOTIONS with isOn false sends
     * MarketingCookieToggleEvent(false).
     */
    fun sendCookieChange(type: CookieInfo.Type, isOn: Boolean) {
        // essential cookies cannot be toggled, so no event is sent for them
        val event: CookieUserJourneyEvent? = when (type) {
            CookieInfo.Type.ESSENTIAL -> null
            CookieInfo.Type.PERFORMANCE -> CookieUserJourneyEvent.PerformanceCookieToggleEvent(isOn)
            CookieInfo.Type.PROMOTIONS -> CookieUserJourneyEvent.MarketingCookieToggleEvent(isOn)
        }
        event?.let { userJourneyTracker.sendUserJourneyEvent(it) }
    }

    /**
     * Every category, including ESSENTIAL, has its own screen-open event, so this call always
     * sends exactly one event.
     */
    fun sendScreenOpenedEvent(type: CookieInfo.Type) {
        val event = when (type) {
            CookieInfo.Type.ESSENTIAL -> CookiesScreenOpenedEvent.EssentialCookieScreenOpenedEvent
            CookieInfo.Type.PERFORMANCE -> CookiesScreenOpenedEvent.PerformanceCookieScreenOpenedEvent
            CookieInfo.Type.PROMOTIONS -> CookiesScreenOpenedEvent.MarketingCookieScreenOpenedEvent
        }
        userJourneyTracker.sendScreenOpenedEvent(event)
    }

    /**
     * Sends a navigation click for a close control at the top position, labelled "close".
     */
    fun trackCloseClick() {
        val event = NavigationClickEvent(Navigation.CLOSE, NavigationPosition.TOP, "close")
        userJourneyTracker.sendUserJourneyEvent(event)
    }
}
