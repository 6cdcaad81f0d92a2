/*
 * Push notification event with action Allow and no label text.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaNotificationOptInAcceptClick : GaUserJourneyEvent(
    category = "PushNotifications",
    action = "Allow",
    label = ""
)
