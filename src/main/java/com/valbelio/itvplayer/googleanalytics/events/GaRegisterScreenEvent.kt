package com.valbelio.itvplayer.googleanalytics.events

/**
 * Parent class to represent registration screen events carrying the marketing comms choice
 */
internal open class GaRegisterScreenEvent(
        screenName: String,
        screenType: String,
        val marketingComms: Boolean) : GaSubscriptionStatusScreenEvent(screenName, screenType)
