/*
 * Singleton user journey event without fields, distinct from the general and monthly cancel
 * clicks.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionCancelYearlyClick : UserJourneyEvent()
