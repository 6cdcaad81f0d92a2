/*
 * Singleton user journey event with no payload, paired with a separate bottom click object.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionMyItvxTopClick : UserJourneyEvent()
