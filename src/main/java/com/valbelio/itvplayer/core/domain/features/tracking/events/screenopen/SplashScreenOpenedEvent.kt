package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The splash screen has finished and hands on to the next screen. */
object SplashScreenOpenedEvent : ScreenOpenedEvent()
