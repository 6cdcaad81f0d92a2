/*
 * Parameterless ScreenOpenedEvent object; consumers match it by type, since it has no contents to
 * inspect.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionMonthlyPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
