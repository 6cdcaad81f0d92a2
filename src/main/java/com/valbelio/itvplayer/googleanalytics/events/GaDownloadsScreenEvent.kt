/*
 * Single screen event instance for the account downloads screen.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaDownloadsScreenEvent : GaScreenEvent(
    screenName = "hub.account.downloads",
    platformScreenName = "downloads"
)
