package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The main home screen; the older `GaHomeScreenEvent` reports the same name. */
object GaMainHomeScreenEvent : GaScreenEvent("hub.homepage.itv-home", "homepage")

/** The kids home screen. */
object GaKidsHomeScreenEvent : GaScreenEvent("hub.homepage.kids-home", "homepage")
