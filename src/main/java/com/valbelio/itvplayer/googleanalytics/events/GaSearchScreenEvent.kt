package com.valbelio.itvplayer.googleanalytics.events

/**
 * Class to contain the google analytics required to track that a user is on the search
 * screen.
 */
object GaSearchScreenEvent : GaScreenEvent("hub.search", "search")
