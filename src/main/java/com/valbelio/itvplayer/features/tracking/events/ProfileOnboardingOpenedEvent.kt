package com.valbelio.itvplayer.features.tracking.events

/**
 * Singleton ScreenOpenedEvent, an object rather than a class like the other screen events here.
 */
object ProfileOnboardingOpenedEvent : ScreenOpenedEvent()
