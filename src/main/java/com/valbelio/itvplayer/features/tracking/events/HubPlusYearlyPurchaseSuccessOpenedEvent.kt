package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when background billing has been completed and the yearly purchase has successfully
 * completed and confirmed.
 */
object HubPlusYearlyPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
