/*
 * UserJourneyEvent singleton with no fields, separated from the yearly variant only by type.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpsellMonthlyClick : UserJourneyEvent()
