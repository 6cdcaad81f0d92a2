/*
 * Open GaScreenEvent subtype that passes its screen name and type through unchanged and adds no
 * behaviour.
 */
package com.valbelio.itvplayer.googleanalytics.events

open class GaSubscriptionStatusScreenEvent(
    screenName: String,
    screenType: String
) : GaScreenEvent(screenName, screenType)
