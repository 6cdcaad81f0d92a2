/*
 * ScreenOpenedEvent singleton without state; every emission is the identical instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionOpenedEvent : ScreenOpenedEvent()
