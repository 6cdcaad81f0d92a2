/*
 * Push notification event with action Skip and no label text.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaNotificationOptInDeclineClick : GaUserJourneyEvent(
    category = "PushNotifications",
    action = "Skip",
    label = ""
)
