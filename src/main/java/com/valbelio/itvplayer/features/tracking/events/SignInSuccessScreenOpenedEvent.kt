package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for when the sign
 * in success screen is opened.
 */
class SignInSuccessScreenOpenedEvent : ScreenOpenedEvent()
