package com.valbelio.itvplayer.googleanalytics.wrapper

import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

/**
 * Reports Google Analytics events and screens, and follows the tracker's registration.
 */
interface GoogleAnalyticsWrapper {

    fun getClientId(): String

    fun registered()

    fun unregistered()

    fun reportEvent(gaEvent: GaEvent)

    fun reportScreen(gaScreenEvent: GaScreenEvent)
}
