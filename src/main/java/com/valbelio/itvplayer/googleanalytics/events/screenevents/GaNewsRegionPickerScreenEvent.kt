package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The news region picker (a settings page). */
object GaNewsRegionPickerScreenEvent : GaScreenEvent("hub.settings.news-region-picker", "settings")
