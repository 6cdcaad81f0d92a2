package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The purchase-success screen opened after a monthly subscription was bought. */
object SubscriptionMonthlyPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
