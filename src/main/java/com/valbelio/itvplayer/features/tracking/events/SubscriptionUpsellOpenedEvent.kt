/*
 * ScreenOpenedEvent object without state; any two references compare equal because they are one
 * instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpsellOpenedEvent : ScreenOpenedEvent()
