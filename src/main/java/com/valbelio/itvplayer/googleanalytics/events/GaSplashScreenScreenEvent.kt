package com.valbelio.itvplayer.googleanalytics.events

/**
 * Class that models the event that the splash screen was shown to the user
 */
object GaSplashScreenScreenEvent : GaScreenEvent("hub.splash.splash", "splash")
