/*
 * Stateless ScreenOpenedEvent singleton; its type alone separates it from the monthly and yearly
 * success events.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUnknownPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
