package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The notification permission prompt (an interstitial). */
object GaNotificationPermissionPromptScreenEvent :
    GaScreenEvent("hub.interstitial.notification-permission-prompt", "interstitial")
