package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The terms of use screen opened (the name the older `events.GaTermsOfUseScreenEvent` reports). */
object GaTermsOfUseScreenEvent : GaScreenEvent("hub.settings.terms-and-conditions", "settings")
