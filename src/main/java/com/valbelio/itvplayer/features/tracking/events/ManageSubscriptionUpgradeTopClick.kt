/*
 * Singleton user journey event with no payload, paired with a separate upgrade bottom click.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionUpgradeTopClick : UserJourneyEvent()
