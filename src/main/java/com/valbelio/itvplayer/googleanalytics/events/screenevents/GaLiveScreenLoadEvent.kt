/*
 * Reports the live screen with a fixed screen name and type.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

data class GaLiveScreenLoadEvent(val programme: String) : GaScreenEvent(
    screenName = "hub.live-and-fast.itv",
    screenType = "live-and-fast",
)
