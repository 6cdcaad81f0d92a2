/*
 * Single screen event instance for the continue-watching account screen.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaContinueWatchingScreenEvent : GaScreenEvent(
    screenName = "hub.account.continue-watching",
    platformScreenName = "continue_watching"
)
