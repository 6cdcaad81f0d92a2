/*
 * Singleton user journey event with no payload, separate from the matching bottom click object.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionDownloadsTopClick : UserJourneyEvent()
