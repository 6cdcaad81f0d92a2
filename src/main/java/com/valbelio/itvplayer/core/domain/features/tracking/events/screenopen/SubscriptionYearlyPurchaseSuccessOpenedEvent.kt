package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The purchase-success screen opened after a yearly subscription was bought. */
object SubscriptionYearlyPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
