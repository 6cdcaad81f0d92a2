/*
 * Stateless ScreenOpenedEvent object; every report of this screen reuses the same instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionYearlyPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
