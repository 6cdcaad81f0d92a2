/*
 * Turns each top-bar click event into a Google Analytics click event, or into null for the clicks
 * that are not reported. There is one method, mapEvent, which branches on the concrete event
 * subtype. Each reported branch starts from the parameter map returned by
 * GaMapUtils.addInitialParameters and adds its own fixed string values. Top-level bar items use
 * the key navigation and the settings menu entries use sub_navigation, so entries that share a
 * value can still be told apart. The Chromecast click is the exception and uses button_name with
 * no position.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.ChromecastClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.LogoClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.PremiumClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.ProfileClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SearchTopBarClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuAccountClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuCookieSettingsClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuDownloadsClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuHelpClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuManageSubscriptionClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuPremiumFreeTrialClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuPrivacyPolicyClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuSettingsClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuSignInClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuTermsClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent.SettingsMenuUpgradeToPremiumClick
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

/**
 * GaMapUtils is injected and is the only dependency; each branch uses it only to get the base map
 * that it then fills.
 */
class TopBarEventTypeMapper @Inject constructor(private val mapUtils: GaMapUtils) :
    EventTypeMapper<TopBarClickEvent> {

    /**
     * The when has no else branch, so every TopBarClickEvent subtype must be matched here or
     * compilation fails. Every non-null result has the event type CLICK_EVENT, and only the
     * parameters differ between branches.
     */
    override fun mapEvent(event: TopBarClickEvent): GaEvent? = when (event) {
        is ChromecastClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The Chromecast button is reported by button_name alone, with no navigation
                    // or navigation_position key, unlike every other tracked branch below.
                    put("button_name", GaMap.TrackableType.STRING("chromecast"))
                }
        )
        // Not tracked
        is LogoClickEvent -> null
        is ProfileClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The profiles, search and settings items share this shape: navigation names
                    // the destination and navigation_position is always top.
                    put("navigation", GaMap.TrackableType.STRING("profiles"))
                    // The position value is a literal here, so changing it means editing each
                    // branch separately.
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        // Not tracked
        is PremiumClickEvent -> null
        is SearchTopBarClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // Search follows the same navigation plus top pattern as profiles.
                    put("navigation", GaMap.TrackableType.STRING("search"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // A settings click reports navigation=settings, which differs from
                    // SettingsMenuSettingsClick further down, where the same value is sent under
                    // sub_navigation.
                    put("navigation", GaMap.TrackableType.STRING("settings"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuAccountClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // Settings menu entries put their destination under sub_navigation instead of
                    // navigation; the account entry sends manage-account.
                    put("sub_navigation", GaMap.TrackableType.STRING("manage-account"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuCookieSettingsClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The cookie settings entry sends cookie-settings, which is separate from the
                    // value sent for the privacy policy entry.
                    put("sub_navigation", GaMap.TrackableType.STRING("cookie-settings"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuDownloadsClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // Downloads keeps the same sub_navigation plus top pair used by every menu
                    // entry.
                    put("sub_navigation", GaMap.TrackableType.STRING("downloads"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuHelpClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The help entry sends the plain value help.
                    put("sub_navigation", GaMap.TrackableType.STRING("help"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuManageSubscriptionClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // Managing a subscription is reported as manage-subscription, with hyphens,
                    // like the other multi-word menu values.
                    put("sub_navigation", GaMap.TrackableType.STRING("manage-subscription"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuPremiumFreeTrialClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The free-trial entry is reported as start-free-trial and not with the class
                    // name's wording.
                    put("sub_navigation", GaMap.TrackableType.STRING("start-free-trial"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuPrivacyPolicyClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The privacy policy entry is reported with the value cookie-policy, so it
                    // reaches analytics under that name and not under privacy.
                    put("sub_navigation", GaMap.TrackableType.STRING("cookie-policy"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuSettingsClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // This sends the same string settings as the top-level settings click; only
                    // the key sub_navigation distinguishes the two.
                    put("sub_navigation", GaMap.TrackableType.STRING("settings"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuSignInClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // Sign-in from the menu sends sign-in.
                    put("sub_navigation", GaMap.TrackableType.STRING("sign-in"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuTermsClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // The terms entry sends terms-and-conditions.
                    put("sub_navigation", GaMap.TrackableType.STRING("terms-and-conditions"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
        is SettingsMenuUpgradeToPremiumClick -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters()
                .apply {
                    // Upgrading to premium from the menu sends premium under sub_navigation. The
                    // top-level PremiumClickEvent above returns null and sends nothing.
                    put("sub_navigation", GaMap.TrackableType.STRING("premium"))
                    put("navigation_position", GaMap.TrackableType.STRING("top"))
                }
        )
    }


}
