package com.valbelio.itvplayer.googleanalytics.events

/**
 * Parent class for all screen events
 */
open class GaScreenEvent(val screenName: String, val screenType: String)
