package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for when the
 * registration success screen is opened.
 */
class RegistrationSuccessScreenOpenedEvent : ScreenOpenedEvent()
