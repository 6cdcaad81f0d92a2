package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the Google analytics event details used for reporting that
 * manage account item was clicked on Settings screen.
 */
class GaSettingsManageAccountClickedEvent : GaUserJourneyClickEvent(
    "settings",
    "manage_account",
    GoogleAnalyticsWrapperImpl.lastGaScreenEvent
)
