package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The splash screen was shown (the name the older `events.GaSplashScreenScreenEvent` reports). */
object GaSplashScreenScreenEvent : GaScreenEvent("hub.splash.splash", "splash")
