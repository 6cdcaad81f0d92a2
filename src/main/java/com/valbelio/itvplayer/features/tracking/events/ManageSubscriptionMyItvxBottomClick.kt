/*
 * Singleton user journey event with no payload, paired with a separate top click object.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionMyItvxBottomClick : UserJourneyEvent()
