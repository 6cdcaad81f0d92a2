/*
 * ScreenOpenedEvent singleton carrying no data; identity is the only information it conveys.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionYearlyConfirmationOpenedEvent : ScreenOpenedEvent()
