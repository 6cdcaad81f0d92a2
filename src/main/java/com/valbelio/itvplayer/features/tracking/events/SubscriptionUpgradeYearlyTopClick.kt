/*
 * Stateless UserJourneyEvent object; consumers must match on its type, as it holds no values.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpgradeYearlyTopClick : UserJourneyEvent()
