package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when background billing has been completed and the user has opened the yearly
 * subscription confirmation screen.  This does not indicate that the transaction has completed successfully
 * due to the confirmation transaction being handled by background billing and this is completely asynchronous
 * to the UI.
 */
object HubPlusYearlyConfirmationOpenedEvent : ScreenOpenedEvent()
