/*
 * Singleton screen-opened event without fields, one of the monthly, yearly and unknown variants.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionMonthlyOpenedEvent : ScreenOpenedEvent()
