package com.valbelio.itvplayer.googleanalytics.events.screenevents

// The My ITVX tabs and account page, with the names the older `events` objects report.

object GaContinueWatchingScreenEvent : GaScreenEvent("hub.account.continue-watching", "account")

object GaMyListScreenEvent : GaScreenEvent("hub.account.my-list", "account")

object GaDownloadsScreenEvent : GaScreenEvent("hub.account.downloads", "account")

object GaMyAccountScreenEvent : GaScreenEvent("hub.account.my-itv-account", "account")
