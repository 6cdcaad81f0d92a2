package com.valbelio.itvplayer.features.tracking.events

/**
 * Event used to track that the notification modal has been opened.
 */
class NotificationModalOpenedEvent : ScreenOpenedEvent()
