package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information
 * for clicking the decline button on the notification opt in modal.
 */
class NotificationOptInDeclineClick : UserJourneyEvent()
