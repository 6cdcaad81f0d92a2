/*
 * Singleton user journey event without fields, distinct from the general and yearly cancel clicks.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionCancelMonthlyClick : UserJourneyEvent()
