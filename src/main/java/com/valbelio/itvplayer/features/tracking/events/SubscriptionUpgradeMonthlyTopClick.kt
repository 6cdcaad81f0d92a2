/*
 * Fieldless UserJourneyEvent singleton, told apart from the bottom and yearly variants purely by
 * its type.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpgradeMonthlyTopClick : UserJourneyEvent()
