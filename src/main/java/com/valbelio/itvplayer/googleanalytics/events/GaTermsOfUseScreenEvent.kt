package com.valbelio.itvplayer.googleanalytics.events

/**
 * Class to contain the GA required to track that a user is on the terms of use
 * screen.
 */
object GaTermsOfUseScreenEvent : GaScreenEvent("hub.settings.terms-and-conditions", "settings")
