package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The purchase-success screen opened after a unknown subscription was bought. */
object SubscriptionUnknownPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
