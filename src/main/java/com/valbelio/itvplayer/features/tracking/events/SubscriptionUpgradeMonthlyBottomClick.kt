/*
 * UserJourneyEvent object with no properties; it differs from its top and yearly siblings only by
 * type.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpgradeMonthlyBottomClick : UserJourneyEvent()
