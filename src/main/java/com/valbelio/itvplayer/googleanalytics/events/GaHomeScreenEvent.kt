package com.valbelio.itvplayer.googleanalytics.events

/**
 * Custom Event class to represent an appear home screen for a user.
 */
object GaHomeScreenEvent : GaScreenEvent("hub.homepage.itv-home", "homepage")
