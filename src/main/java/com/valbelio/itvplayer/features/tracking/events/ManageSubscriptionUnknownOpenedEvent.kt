/*
 * Singleton screen-opened event without fields, separate from the monthly and yearly variants.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionUnknownOpenedEvent : ScreenOpenedEvent()
