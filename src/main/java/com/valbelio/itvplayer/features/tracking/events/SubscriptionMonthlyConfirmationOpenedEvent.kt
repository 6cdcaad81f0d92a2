/*
 * ScreenOpenedEvent singleton carrying no fields, so nothing varies between occurrences.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionMonthlyConfirmationOpenedEvent : ScreenOpenedEvent()
