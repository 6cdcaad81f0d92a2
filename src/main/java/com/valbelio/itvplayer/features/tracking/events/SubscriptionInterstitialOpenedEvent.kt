/*
 * ScreenOpenedEvent singleton with no payload; a type check or identity comparison is the only way
 * to recognise it.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionInterstitialOpenedEvent : ScreenOpenedEvent()
