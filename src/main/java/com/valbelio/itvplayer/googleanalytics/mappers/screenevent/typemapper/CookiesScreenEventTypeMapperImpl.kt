/*
 * Maps the cookie preference screens to hub cookie-banner GA events built by a private helper, and
 * rejects the policy review pop-up. Four of the five branches differ only in the suffix passed to
 * cookieBannerScreenEvent. The fifth throws instead of returning.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.CookiesPolicyReviewPopUpOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.EssentialCookieScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.ManageCookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.MarketingCookieScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.PerformanceCookieScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

internal class CookiesScreenEventTypeMapperImpl : CookiesScreenEventTypeMapper {
    /**
     * The branches compare against the named values directly rather than with is-checks. With no
     * else, a new CookiesScreenOpenedEvent subtype breaks compilation until it is handled here.
     */
    override fun map(event: CookiesScreenOpenedEvent): GaScreenEvent =
        when (event) {
            // The main cookie management screen uses the suffix "main-page" rather than a name
            // taken from the event.
            ManageCookiesScreenOpenedEvent -> cookieBannerScreenEvent(suffix = "main-page")
            EssentialCookieScreenOpenedEvent -> cookieBannerScreenEvent(suffix = "essential-cookies")
            // The performance and marketing screens use suffixes ending in -preference, while the
            // essential screen uses -cookies, so the GA names do not follow one pattern.
            PerformanceCookieScreenOpenedEvent -> cookieBannerScreenEvent(suffix = "performance-preference")
            MarketingCookieScreenOpenedEvent -> cookieBannerScreenEvent(suffix = "marketing-preference")
            // error throws IllegalStateException carrying the event's string form, so map never
            // returns for the pop-up event and any caller passing it gets the exception.
            CookiesPolicyReviewPopUpOpenedEvent -> error("Unsupported event: $event")
        }

    /**
     * Keeping the helper in a private companion hides it from callers while every instance shares
     * it. It holds no state, and each call constructs a fresh GaScreenEvent.
     */
    private companion object {
        /**
         * Builds a cookie-banner hub event. For example, suffix "main-page" gives screenName
         * "hub.cookie-banner.main-page" with screenType "cookie-banner".
         */
        private fun cookieBannerScreenEvent(suffix: String) =
            GaScreenEvent(
                screenName = "hub.cookie-banner.$suffix",
                screenType = "cookie-banner",
            )
    }
}
