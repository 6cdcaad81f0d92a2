/*
 * Singleton screen-opened event without fields, separate from the monthly and unknown variants.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionYearlyOpenedEvent : ScreenOpenedEvent()
